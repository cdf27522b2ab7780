// Stand-in for Minecraft's Inventory: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public int f_35977_;

    public Inventory() { super(41); }

    public ItemStack m_36056_() { return m_8020_(f_35977_); }

    public boolean m_216874_(Predicate<ItemStack> predicate) {
        for (ItemStack stack : items) if (!stack.m_41619_() && predicate.test(stack)) return true;
        return false;
    }
}
