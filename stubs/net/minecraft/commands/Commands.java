// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * Registers the vanilla "kill" and "summon TYPE X Y Z DATA", then the mods' commands.
 */
public class Commands {
	private static final ArgumentType<String> WORD = word -> word;
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(m_82127_("kill").executes(context -> {
			Entity entity = context.getSource().m_81373_();
			if (entity == null)
				throw new CommandSyntaxException("An entity is required to run this command here");
			entity.kill();
			return 1;
		}));
		// Needs all five words and checks neither type nor data; Minecraft's summon makes position
		// and data optional and checks both.
		dispatcher.register(m_82127_("summon").then(m_82129_("type", WORD).then(m_82129_("x", WORD)
				.then(m_82129_("y", WORD).then(m_82129_("z", WORD).then(m_82129_("data", WORD).executes(context -> {
					Vec3 origin = context.getSource().m_81371_();
					Vec3 position = new Vec3(coordinate(context, "x", origin.m_7096_()), coordinate(context, "y", origin.m_7098_()),
							coordinate(context, "z", origin.m_7094_()));
					context.getSource().m_81377_().m_129783_().entities.add(new Entity(context.getSource().m_81377_().m_129783_(),
							context.getArgument("type", String.class), position, context.getArgument("data", String.class)));
					return 1;
				})))))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	private static double coordinate(CommandContext<CommandSourceStack> context, String name, double origin) throws CommandSyntaxException {
		String word = context.getArgument(name, String.class);
		boolean relative = word.startsWith("~");
		String number = relative ? word.substring(1) : word;
		// Reads plain and ~ coordinates only; Minecraft also reads ^ ones.
		double value = number.isEmpty() ? 0 : DoubleArgumentType.doubleArg(-Double.MAX_VALUE).parse(number);
		return relative ? origin + value : value;
	}

	public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type);
	}

	public int m_230957_(CommandSourceStack source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			// Errors print to standard output; Minecraft sends them to the source.
			System.out.println(e.getMessage());
			return 0;
		}
	}
}
