/*
 * Registers an "infection" command with two branches when commands are registered. The "level"
 * branch takes a Player entity argument and a Level number from 0 to 8, and hands the command
 * context to InfectionCommandProcedureProcedure. The "time" branch takes a Time number of at least
 * 20 and hands the context to InfectionSetTimeProcedure.
 */
package net.mcreator.ohcrapimzombifying.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.ohcrapimzombifying.procedures.InfectionCommandProcedureProcedure;
import net.mcreator.ohcrapimzombifying.procedures.InfectionSetTimeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InfectionCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("infection").requires(s -> s.m_6761_(2))
						.then(Commands.m_82127_("level")
								.then(Commands.m_82129_("Player", EntityArgument.m_91466_())
										.then(Commands.m_82129_("Level", DoubleArgumentType.doubleArg(0, 8)).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().m_81373_();
											// When the source yields no entity and the level is a
											// ServerLevel, a fake player stands in, so the
											// procedure gets a non-null entity there; on any other
											// level the entity can still be null.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											InfectionCommandProcedureProcedure.execute(world, arguments, entity);
											// Both executors return 0 whatever the procedure did,
											// so the command's reported result count is always 0.
											return 0;
										}))))
						.then(Commands.m_82127_("time").then(Commands.m_82129_("Time", DoubleArgumentType.doubleArg(20)).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							InfectionSetTimeProcedure.execute(world, arguments);
							return 0;
						}))));
	}
}
