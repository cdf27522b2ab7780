/*
 * Defines a hoe that spends bone meal from the player's inventory when used on a block, and
 * replants crops it breaks. The use handler finds a bone meal stack through
 * FyrosUtils.findSlotOfItem. It tries applyBonemeal on the clicked block, then BoneMealItem on the
 * neighbour, and only then falls back to the inherited tilling. RubyHoeEvents listens for block
 * breaks, takes one matching seed from the inventory and schedules the crop to be set back at the
 * same position. ClientHoeEvents zeroes a private Minecraft field on each client tick while the
 * hoe is held.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ICustomItem;
import com.sytadex.fyrositems.util.FyrosUtils;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

import org.jetbrains.annotations.Nullable;

public class RubyHoeItem extends HoeItem implements ICustomItem {

    /**
     * Returned by getName for ICustomItem; the string is fixed here and is not passed through the
     * constructor.
     */
    private final String name = "ruby_hoe";

    public RubyHoeItem() {
        // The tier is an anonymous Tier, so these values apply to this hoe alone; its
        // enchantability of 28 equals what ShroomiteDiggingClawItem returns from
        // getEnchantmentValue.
        super(new Tier() {
            @Override
            public int m_6609_() {
                return 10000; // durability
            }

            @Override
            public float m_6624_() {
                return 12F; // mining speed
            }

            @Override
            public float m_6631_() {
                return 6F; // attack damage
            }

            @Override
            public int m_6604_() {
                return 5; //level of mining block
            }

            @Override
            public int m_6601_() {
                return 28; //the enchantability
            }

            @Override
            public Ingredient m_6282_() {
                // Ingredient made from ModItems.NETHERITE_ROD alone.
                return Ingredient.m_43929_(ModItems.NETHERITE_ROD);
            }
        }, 0, -3F, new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON));
    }

    // Uses bone meal from the inventory before falling back to tilling
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        BlockPos blockpos2 = blockpos.m_121945_(context.m_43719_());
        // With no player in the context the method returns PASS at once, so neither bone meal nor
        // tilling happens.
        if (player != null) {
            // The inventory is scanned for Items.f_42499_ here, but the stack is then fetched by
            // the slot index FyrosUtils.findSlotOfItem gives, so both lookups must agree on the
            // same item.
            if (player.m_150109_().m_216874_((itemIn) -> itemIn.m_41720_() == Items.f_42499_)) {
                ItemStack boneStack = player.m_150109_().m_8020_(FyrosUtils.findSlotOfItem(player, Items.f_42499_));
                var itemStack = context.m_43722_();
                // The clicked block is tried first. If that fails, the neighbour on the clicked
                // face (blockpos2) is tried through BoneMealItem, but only when flag (m_60783_)
                // holds. Either success costs the hoe 1 durability and skips tilling.
                if (applyBonemeal(boneStack, level, blockpos, context.m_43723_())) {
                    if (!level.f_46443_) {
                        // level.m_46796_ with id 1505 is called only when f_46443_ is false, at
                        // the position that took the bone meal.
                        level.m_46796_(1505, blockpos, 0);
                    }
                    // The hoe loses 1 durability; the lambda passes the hand taken from the
                    // context to m_21190_.
                    itemStack.m_41622_(1, player, (playerIn) -> playerIn.m_21190_(context.m_43724_()));
                    // The result depends only on f_46443_, through InteractionResult.m_19078_.
                    return InteractionResult.m_19078_(level.f_46443_);
                } else {
                    BlockState blockstate = level.m_8055_(blockpos);
                    boolean flag = blockstate.m_60783_(level, blockpos, context.m_43719_());
                    if (flag && BoneMealItem.m_40631_(boneStack, level, blockpos2, context.m_43719_())) {
                        if (!level.f_46443_) {
                            level.m_46796_(1505, blockpos2, 0);
                        }
                        itemStack.m_41622_(1, player, (playerIn) -> playerIn.m_21190_(context.m_43724_()));
                        return InteractionResult.m_19078_(level.f_46443_);
                    }
                }
                // Reached when bone meal is held but neither position accepted it, so the hoe
                // tills like a plain hoe.
                return super.m_6225_(context);
            } else {
                return super.m_6225_(context);
            }
        } else {
            return InteractionResult.PASS;
        }

    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Appends one DARK_AQUA line after the inherited tooltip lines.
        pTooltipComponents.add(Component.m_237113_("Sow as you reap").m_130940_(ChatFormatting.DARK_AQUA));
    }

    private static boolean applyBonemeal(ItemStack pStack, Level pLevel, BlockPos pPos, Player player) {
        BlockState blockstate = pLevel.m_8055_(pPos);
        // A nonzero Forge hook result decides alone, and the block is left untouched here:
        // positive counts as applied, negative as refused. Zero lets the normal path below run.
        int hook = ForgeEventFactory.onApplyBonemeal(player, pLevel, pPos, blockstate, pStack);
        if (hook != 0) return hook > 0;
        // Bonemealable blocks other than Blocks.f_50440_ qualify; any other block falls through to
        // false.
        if (blockstate.m_60734_() instanceof BonemealableBlock && blockstate.m_60734_() != Blocks.f_50440_) {
            BonemealableBlock bonemealableblock = (BonemealableBlock)blockstate.m_60734_();
            // m_7370_ is asked with the level's f_46443_ flag; if it refuses, false is returned
            // and the stack is not touched.
            if (bonemealableblock.m_7370_(pLevel, pPos, blockstate, pLevel.f_46443_)) {
                // The stack shrinks by one only on a ServerLevel. It shrinks even when
                // m_214167_ fails. The client still returns true without consuming.
                if (pLevel instanceof ServerLevel) {
                    // m_214148_ runs only when m_214167_ passes, both using the level's random
                    // source f_46441_.
                    if (bonemealableblock.m_214167_(pLevel, pLevel.f_46441_, pPos, blockstate)) {
                        bonemealableblock.m_214148_((ServerLevel)pLevel, pLevel.f_46441_, pPos, blockstate);
                    }
                    pStack.m_41774_(1);
                }
                return true;
            }
        }

        return false;
    }

    @Mod.EventBusSubscriber
    public static class RubyHoeEvents {

        /**
         * A single-thread pool shared by every break event that replants.
         */
        public static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

        @SubscribeEvent
        public static void onCropBreak(BlockEvent.BreakEvent evt) {
            LevelAccessor world = evt.getLevel();
            Player player = evt.getPlayer();
            Level level = player.m_9236_();
            BlockPos pos = evt.getPos();
            BlockState blockState = world.m_8055_(pos);
            Block block = blockState.m_60734_();
            // Only breaks made while the item of m_21205_ is ModItems.RUBY_HOE count, and only of
            // blocks that are CropBlock instances.
            if (!(player.m_21205_().m_41720_() == ModItems.RUBY_HOE)) return;
            if(!(block instanceof CropBlock)) return;
            CropBlock crop = (CropBlock) block;
            // The seed is whatever FyrosUtils.getSeedForCrop gives for this crop and position; if
            // the player holds none in the inventory, nothing is replanted.
            Item seed = FyrosUtils.getSeedForCrop(crop, level, pos);
            if (player.m_150109_().m_216874_((itemIn) -> itemIn.m_41720_() == seed)) {
                ItemStack seedStack = player.m_150109_().m_8020_(FyrosUtils.findSlotOfItem(player, seed));

                // Replant after the break has been processed: the task is handed from the worker
                // to the server thread, which runs it once the break is done.
                scheduler.schedule(() -> {
                    // The block at pos is set to crop.m_52289_(0) on the player's level, so the
                    // replant reuses the broken crop's own block.
                    level.m_7654_().execute(() -> level.m_46597_(pos, crop.m_52289_(0)));
                }, 0, TimeUnit.SECONDS);
                // The seed is taken at once on the event thread, before the scheduled replant has
                // run.
                seedStack.m_41774_(1);
            }
        }
    }

    @Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "fyrositems")
    public static class ClientHoeEvents {
        @SubscribeEvent
        public static void onRightClickWithHoe(TickEvent.ClientTickEvent evt) {
            if(evt.phase == TickEvent.Phase.START && Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().f_91072_ != null) {
                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                Minecraft mc = Minecraft.m_91087_();
                if(player.m_21205_().m_41720_() == ModItems.RUBY_HOE) {
                    // On every START tick with the hoe held, Minecraft's private field f_91011_ is
                    // set to 0 by reflection; the null checks on f_91074_ and f_91072_ skip ticks
                    // with no player or game mode.
                    ObfuscationReflectionHelper.setPrivateValue(Minecraft.class,  mc, 0, "f_91011_");
                }
            }
        }
    }
}
