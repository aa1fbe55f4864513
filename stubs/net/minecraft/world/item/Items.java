// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42410_ = new Item();
	public static final Item f_42436_ = new Item();
	public static final Item f_42575_ = new Item();
}
