// Stand-in for Minecraft's Player: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final PlayerEnderChestContainer enderChest = new PlayerEnderChestContainer();
    public final List<Component> messages = new ArrayList<>();
    public MenuProvider menu;
    public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
        eyeHeight = 1.62F;
        m_21051_(Attributes.f_22279_).m_22100_(0.1);
    }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public PlayerEnderChestContainer m_36327_() { return enderChest; }

    public boolean m_7500_() { return abilities.f_35937_; }

    public void m_6885_() {}

    public double getBlockReach() { return m_7500_() ? 5.0 : 4.5; }

    public Component m_5446_() { return Component.m_237113_(name); }

    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(slot(hand)); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.setItem(slot(hand), stack); }

    private int slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : 40; }

    /**
     * Always uses container id 1, unlike the game's server player, which takes the next id from a
     * counter that cycles from 1 to 100.
     */
    public OptionalInt m_5893_(MenuProvider provider) {
        menu = provider;
        f_36096_ = provider.createMenu(1, inventory, this);
        return OptionalInt.of(1);
    }

    /**
     * Ignores the action-bar flag, so both kinds of message land in one list, unlike the game's
     * server player, which sends an overlay for it.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    public void m_213846_(Component message) { messages.add(message); }

    /**
     * Merges into slots 0 to 35 in order, then fills empty ones. The game tries the selected slot
     * and the offhand first.
     */
    public boolean m_36356_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
                ItemStack slot = inventory.m_8020_(i);
                if (pass == 0 && ItemStack.m_150942_(slot, stack)) {
                    int n = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                    slot.m_41769_(n);
                    stack.m_41774_(n);
                } else if (pass == 1 && slot.m_41619_()) {
                    inventory.setItem(i, stack.m_41777_());
                    stack.m_41764_(0);
                }
            }
        }
        return stack.m_41619_();
    }

    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, i, i == inventory.f_35977_);
        }
        cooldowns.m_41518_();
        for (Entity e : m_9236_().m_6443_(Entity.class, m_20191_().m_82377_(1, 0.5, 1), e -> e != this)) e.m_6123_(this);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
