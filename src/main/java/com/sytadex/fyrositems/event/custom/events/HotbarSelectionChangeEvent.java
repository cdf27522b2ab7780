/*
 * Forge event that reports a player's hotbar selection moving from one slot index to another, and
 * whether the move came from scrolling or a hotkey. The constructor fixes the player, both indices
 * and the change type. The two item getters look up stacks through the player by slot index each
 * time they are called. Because of that, they return what the slot holds at call time, not a
 * snapshot taken when the event was built.
 */
package com.sytadex.fyrositems.event.custom.events;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class HotbarSelectionChangeEvent extends Event {
    /**
     * Tells a scroll-wheel change apart from one made by pressing a number hotkey.
     */
    public enum CHANGE_TYPE {
        SCROLL,
        HOTKEY
    }

    private final Player player;
    private final int oldSlot;
    private final int newSlot;
    private CHANGE_TYPE type;

    public HotbarSelectionChangeEvent(Player player, int oldSlot, int newSlot, CHANGE_TYPE type) {
        this.player = player;
        this.oldSlot = oldSlot;
        this.newSlot = newSlot;
        this.type = type;
    }

    public Player getPlayer() { return this.player; }

    public int getOldSlot() { return this.oldSlot; }

    public int getNewSlot() { return this.newSlot; }

    public CHANGE_TYPE getChangeType() { return this.type; }

    /**
     * Resolved on every call, so handlers see whatever sits in newSlot at that moment.
     */
    public ItemStack getNewSlotItem() {
        return this.player.m_150109_().m_8020_(this.newSlot);
    }

    public ItemStack getOldSlotItem() {
        return this.player.m_150109_().m_8020_(this.oldSlot);
    }
}
