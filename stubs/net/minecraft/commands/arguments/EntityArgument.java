// Stand-in for Minecraft.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class EntityArgument {
	public static ArgumentType<String> m_91466_() {
		// Takes a bare name; Minecraft's also takes selectors like @p.
		return word -> word;
	}

	public static Player m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Player player = context.getSource().m_81377_().m_129783_().player(context.getArgument(name, String.class));
		if (player == null)
			throw new CommandSyntaxException("No player was found");
		return player;
	}
}
