/*
 * Turns an entity into an infected zombie by running two server commands as that entity. It runs
 * "kill" first, then summons a zombie at the entity's own position, named Infected, with 40 health
 * and 40 max health, able to break doors and pick up loot, and marked as persistent. A player is
 * then sent a formatted chat line saying they fell to the infection.
 */
package net.mcreator.ohcrapimzombifying.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Infection8ProcedureProcedure {
	/**
	 * A null entity does nothing; a non-player entity is still killed and replaced, and only the
	 * message is limited to players.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// Each command runs from a fresh source stack built from the entity's current position
			// and rotation with permission level 4, and only when the level check passes and the
			// entity has a server.
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.f_19853_.m_7654_(), _ent),
						"kill");
		}
		{
			Entity _ent = entity;
			// The stack is rebuilt for the summon, so its ~ ~ ~ resolves to the position the
			// entity has after the kill.
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.f_19853_.m_7654_(), _ent),
						"summon zombie ~ ~ ~ {CanBreakDoors:1,CustomName:'[{\"text\":\"Infected\"}]',CustomNameVisible:1b,Health:40,CanPickUpLoot:1b,PersistenceRequired:1b,Attributes:[{Name:\"generic.max_health\",Base:40f}]}");
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7l\u00A74You fallen to the infection"), false);
	}
}
