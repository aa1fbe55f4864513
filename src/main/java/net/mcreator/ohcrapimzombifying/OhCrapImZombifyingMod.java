/*
 * Runs delayed server work: in the END phase of every server tick each queued action's count drops
 * by one, and actions that reach zero run once and leave the static, shared queue. The
 * constructor's registration on the event bus is what gets tick called.
 */
package net.mcreator.ohcrapimzombifying;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

@Mod(OhCrapImZombifyingMod.MODID)
public class OhCrapImZombifyingMod {
	public static final String MODID = "oh_crap_im_zombifying";

	public OhCrapImZombifyingMod() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the tick-th server tick from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			workQueue.removeAll(actions);
			// Runs only after the count pass, so work these actions queue is first counted next
			// tick; a count of 20 runs at the end of the 20th tick.
			actions.forEach(e -> e.getKey().run());
		}
	}
}
