// Stand-in for Minecraft's SimpleContainer: only what this mod calls, with plain behaviour.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    public final List<ItemStack> items;
    public int changes;

    public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }

    public int m_6643_() { return items.size(); }

    public ItemStack m_8020_(int slot) { return items.get(slot); }

    /**
     * No stack-size clamp and no change count here, unlike Minecraft's setItem, which does both.
     */
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

    /**
     * Taking items never calls m_6596_, whereas Minecraft marks the container changed when
     * something is removed.
     */
    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = items.get(slot);
        if (count <= 0 || stack.m_41619_()) return ItemStack.f_41583_;
        if (count >= stack.m_41613_()) {
            items.set(slot, ItemStack.f_41583_);
            return stack;
        }
        ItemStack taken = new ItemStack(stack.m_41720_(), count);
        stack.m_41774_(count);
        return taken;
    }

    public void m_6596_() { changes++; }
}
