/*
 * Advances or hatches a turtle egg block when the item is used on it, acting only when the level's
 * m_5776_ check is false. m_6225_ reads the clicked block state. An egg whose f_57753_ value is
 * below 2 is stepped up by one. An egg at 2 or more hatches only while m_46942_(1f) lies strictly
 * between 0.65 and 0.69, which removes the block and spawns one young turtle per f_57754_ egg.
 * getRedEyesOrNot reports that same window as 1.0 or 0.0, and m_6225_ always returns the super
 * call's result.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.state.BlockState;

public class IncubationTotemItem extends ItemGeneric {
    public IncubationTotemItem() {
        super("incubation_totem", 1, "Incubates a turtle egg", false);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!context.m_43725_().m_5776_()) {
            RandomSource rand = RandomSource.m_216327_();
            BlockState clicked = context.m_43725_().m_8055_(context.m_8083_());
            // Any other block leaves the level untouched, but the super call below still runs.
            if (clicked.m_60713_(Blocks.f_50578_)) {
                int hatch = clicked.m_61143_(TurtleEggBlock.f_57753_);
                // Example: stage 0 goes to 1 on one use and 1 goes to 2 on the next; from 2 on, a
                // use hatches only inside the window below and otherwise does nothing.
                if (hatch < 2) {
                    context.m_43725_().m_5594_(
                            null,
                            context.m_8083_(),
                            SoundEvents.f_12534_,
                            SoundSource.BLOCKS,
                            0.7F,
                            0.9F + rand.m_188501_() * 0.2F);
                    // Writes the raised stage with flag 2 and keeps every other property of
                    // clicked, including the egg count.
                    context.m_43725_().m_7731_(
                            context.m_8083_(),
                            clicked.m_61124_(TurtleEggBlock.f_57753_, hatch + 1),
                            2);
                } else
                    if (context.m_43725_().m_46942_(1f) < 0.69 && context.m_43725_().m_46942_(1f) > 0.65) {
                        // Same bounds as getRedEyesOrNot; both comparisons are exclusive, so 0.65
                        // and 0.69 themselves do not hatch.
                        context.m_43725_().m_5594_(
                                null,
                                context.m_8083_(),
                                SoundEvents.f_12535_,
                                SoundSource.BLOCKS,
                                0.7F,
                                0.9F + rand.m_188501_() * 0.2F);
                        // The block is removed before spawning, but clicked was read earlier, so
                        // the loop below still sees the original egg count.
                        context.m_43725_().m_7471_(context.m_8083_(), false);

                        // Example: three eggs place turtles at x offsets 0.3, 0.5 and 0.7 from the
                        // block's x, all at z offset 0.3 and the block's own y.
                        for (int j = 0; j < clicked.m_61143_(TurtleEggBlock.f_57754_); j++) {
                            context.m_43725_().m_46796_(2001, context.m_8083_(), Block.m_49956_(clicked));
                            Turtle turtle = EntityType.f_20490_.m_20615_(context.m_43725_());
                            // If m_20615_ returns null, that egg gets no turtle, though its level
                            // event has already fired.
                            if (turtle != null) {
                                turtle.m_146762_(-24000);
                                turtle.m_30219_(context.m_8083_());
                                turtle.m_7678_(
                                        context.m_8083_().m_123341_() + 0.3 + j * 0.2,
                                        context.m_8083_().m_123342_(),
                                        context.m_8083_().m_123343_() + 0.3,
                                        0.0F,
                                        0.0F);
                                context.m_43725_().m_7967_(turtle);
                            }
                        }
                    }
            }
        }

        return super.m_6225_(context);
    }

    /**
     * Returns 1.0 in the same m_46942_ window that lets eggs hatch and 0.0 otherwise, so these
     * bounds must stay in step with m_6225_.
     */
    public static float getRedEyesOrNot(Level level) {
        return (level.m_46942_(1f) < 0.69 && level.m_46942_(1f) > 0.65) ? 1.0f : 0.0f;
    }
}
