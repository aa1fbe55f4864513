/*
 * Holds the mod's two values: a per-player infection_stage attached as a capability to each Player
 * when its attach event fires, and a shared infection_time kept as saved data of a server level.
 * Other code reads the stage through PLAYER_VARIABLES_CAPABILITY and the time through
 * MapVariables.get.
 */
package net.mcreator.ohcrapimzombifying.network;

import net.mcreator.ohcrapimzombifying.OhCrapImZombifyingMod;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OhCrapImZombifyingModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(OhCrapImZombifyingMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * One PlayerVariables per provider, so per player; the LazyOptional always hands out this
		 * same object, so a write through any lookup is seen by all.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Starts at 0 for every player; the provider has no save or load methods, so nothing here
		 * writes the stage out.
		 */
		public double infection_stage = 0;

		public void syncPlayerVariables(Entity entity) {
			// No client reads the stage, so there is nothing to send.
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "oh_crap_im_zombifying_mapvars";
		public double infection_time = 1200;
		/**
		 * Used for any level that is not a ServerLevel; it is held only in memory.
		 */
		static MapVariables clientDataStorage = new MapVariables();

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.infection_time = tag.m_128459_("infection_time");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("infection_time", infection_time);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Only calls m_77762_ on this object; nothing is sent anywhere.
			this.m_77762_();
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Gets the object named DATA_NAME from the storage of the level m_129783_ returns;
				// with nothing stored it is built by the constructor, so infection_time starts at
				// 1200.
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientDataStorage;
			}
		}
	}
}
