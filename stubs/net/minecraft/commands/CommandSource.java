// Stand-in for Minecraft.
package net.minecraft.commands;

public interface CommandSource {
	/**
	 * The source that hears nothing.
	 */
	CommandSource f_80164_ = new CommandSource() {
	};
}
