package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class StasisRubyItem extends ItemGeneric {

    public StasisRubyItem() {
        super("stasis_ruby", 1, "Lol \"stasis chamber\"", false);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand){
        // Runs on the server only. The first use on the top face of a block within 4.5 stores the
        // hit point as x, y, z doubles, and the presence of "x" marks the stack as set. Any later
        // use, aimed anywhere, teleports to that point, consumes one and plays two sounds. A first
        // use that misses a top face does nothing. The dimension is stored too, and a use in
        // another dimension does nothing.
        if(!world.m_5776_()){
            ItemStack stack = player.m_21120_(hand);
            HitResult hitResult = player.m_19907_(4.5f, 1.0f, false);
            if(hitResult.m_6662_() == HitResult.Type.BLOCK && ((BlockHitResult) hitResult).m_82434_() == Direction.UP && !stack.m_41784_().m_128441_("x")){
                Vec3 location = hitResult.m_82450_();
                CompoundTag tag = stack.m_41784_();
                tag.m_128347_("x", location.f_82479_);
                tag.m_128347_("y", location.f_82480_);
                tag.m_128347_("z", location.f_82481_);
                tag.m_128359_("dim", world.m_46472_().m_135782_().toString());
            } else if(stack.m_41784_().m_128441_("x") && (!stack.m_41784_().m_128441_("dim") || stack.m_41784_().m_128461_("dim").equals(world.m_46472_().m_135782_().toString()))) {
                // The ServerPlayer cast below relies on the server-only check above.
                player.m_6021_(stack.m_41784_().m_128459_("x"), stack.m_41784_().m_128459_("y"), stack.m_41784_().m_128459_("z"));
                player.m_21120_(hand).m_41774_(1);
                FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11983_, 1.0f, 1.0f);
                FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11852_, 1.0f, 1.0f);
            }
        }
        // Always returns the inherited result, on both sides and for every branch.
        return super.m_7203_(world, player, hand);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Coordinates are shown with at most two decimals, for example 3.14159 becomes "3.14" and
        // 12.5 stays "12.5".
        if(pStack.m_41784_().m_128441_("x"))
        pTooltipComponents.add(Component.m_237113_("[" + new DecimalFormat("#.##").format(pStack.m_41784_().m_128459_("x")) +", "+ new DecimalFormat("#.##").format(pStack.m_41784_().m_128459_("y")) +", "+ new DecimalFormat("#.##").format(pStack.m_41784_().m_128459_("z")) + "]").m_130940_(ChatFormatting.DARK_GREEN));
    }
}
