// Stand-in for Minecraft.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A server with one level, and its console: the program's start.
 */
public class MinecraftServer {
	private final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands();

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel m_129783_() {
		return level;
	}

	/**
	 * This stub's tick only posts the server and player tick events and counts down player
	 * effects, unlike Minecraft's, which also runs the world.
	 */
	private void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity entity : level.entities) {
			if (entity instanceof Player player && !player.dead) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				player.effects.values().removeIf(effect -> --effect.duration <= 0);
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	// As Forge's loader does: the mod's constructor, then its package's subscribers, found in the class folder.
	private static void load(Class<?> mod) throws Exception {
		mod.getConstructor().newInstance();
		Path classes = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(classes.resolve(mod.getPackageName().replace('.', '/')))) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				String name = classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
				Class<?> found = Class.forName(name, false, mod.getClassLoader());
				if (found.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(found);
			}
		}
	}

	/**
	 * Besides passing lines to the command dispatcher, this stub's console takes join, eat, tick,
	 * list and as lines, which are not Minecraft commands, and loads the mod classes named as
	 * arguments itself.
	 */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		for (String mod : args)
			load(Class.forName(mod));
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.level;
		CommandSourceStack console = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), new Vec2(0, 0), level, 4, "Server",
				Component.m_237113_("Server"), server, null);
		Map<String, Item> items = Map.of("apple", Items.f_42410_, "golden_apple", Items.f_42436_, "melon_slice", Items.f_42575_);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (words[0].equals("join") && words.length == 2)
				level.entities.add(new Player(level, words[1]));
			else if (words[0].equals("eat") && words.length == 3)
				MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(level.player(words[1]), new ItemStack(items.get(words[2]))));
			else if (words[0].equals("tick") && words.length == 2 && words[1].matches("\\d+"))
				for (int i = Integer.parseInt(words[1]); i > 0; i--)
					server.tick();
			else if (words[0].equals("list") && words.length == 1)
				level.entities.forEach(System.out::println);
			else if (words[0].equals("as") && words.length > 2 && level.player(words[1]) != null)
				server.commands.m_230957_(new CommandSourceStack(CommandSource.f_80164_, level.player(words[1]).m_20182_(), new Vec2(0, 0), level, 0, words[1],
						Component.m_237113_(words[1]), server, level.player(words[1])), line.trim().split(" +", 3)[2]);
			else
				server.commands.m_230957_(console, line);
		}
	}
}
