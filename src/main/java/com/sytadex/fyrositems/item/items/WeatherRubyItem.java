/*
 * Records the level's weather into the held stack on one right-click and replays it on the next.
 * When the level's m_5776_ check is false, m_7203_ either stores "sun", "rain" or "storm" from
 * getCurrentWeatherString under the "weather" key or, if that key already exists, runs the
 * matching weather command through a command source built for the player, calls m_41774_(1) on the
 * stack and plays a sound. hasWeatherSet also drives the foil glint and the extra tooltip line, so
 * a filled ruby is visibly marked.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class WeatherRubyItem extends ItemGeneric
{
    public WeatherRubyItem()
    {
        // Uses the max-stack constructor with 1; the "//" in the description makes ItemGeneric
        // show it as two tooltip lines.
        super("weather_ruby", 1, "Right click to capture the weather//Do it again to set the weather", false);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
    {
        if(!level.m_5776_())
        {
            if(hasWeatherSet(player.m_21120_(hand))) {
                // The source is built from the player with permission level 2, which is the level
                // the weather commands run with.
                CommandSourceStack source = new CommandSourceStack(
                        player,
                        player.m_20182_(),
                        player.m_20155_(),
                        (ServerLevel) level,
                        2,
                        player.m_5446_().getString(),
                        player.m_5446_(),
                        Objects.requireNonNull(level.m_7654_()),
                        player
                );
                // A stored value matching none of the cases runs no command, and the stack and
                // sound are left untouched.
                String str = player.m_21120_(hand).m_41784_().m_128461_("weather");
                switch (str) {
                    case "sun":
                        // "sun" maps to "weather clear", and "storm" below maps to "weather
                        // thunder".
                        level.m_7654_().m_129892_().m_230957_(source.m_81324_(), "weather clear");
                        player.m_21120_(hand).m_41774_(1);
                        FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11983_, 1f, 2f);
                        break;
                    case "rain":
                        level.m_7654_().m_129892_().m_230957_(source.m_81324_(), "weather rain");
                        player.m_21120_(hand).m_41774_(1);
                        FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11983_, 1f, 2f);
                        break;
                    case "storm":
                        level.m_7654_().m_129892_().m_230957_(source.m_81324_(), "weather thunder");
                        player.m_21120_(hand).m_41774_(1);
                        FyrosUtils.cPlaySound((ServerPlayer) player, SoundEvents.f_11983_, 1f, 2f);
                        break;
                }
            }
            else
            {
                // Capturing only writes the string, with no m_41774_ call or sound; the next use
                // replays it.
                player.m_21120_(hand).m_41784_().m_128359_("weather", getCurrentWeatherString((ServerLevel) level));
            }
        }
        // Both branches end by returning the parent's result.
        return super.m_7203_(level, player, hand);
    }

    @Override
    public boolean m_5812_(ItemStack stack)
    {
        // Glint follows the stored weather, replacing ItemGeneric's fixed foil flag.
        return hasWeatherSet(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> list, TooltipFlag flag)
    {
        super.m_7373_(stack, world, list, flag);
        if(hasWeatherSet(stack))
        {
            String weather = stack.m_41784_().m_128461_("weather");
            // Upper-cases the first letter only: "storm" becomes "Storm".
            String capitalized = weather.substring(0, 1).toUpperCase() + weather.substring(1);
            list.add(Component.m_237113_(capitalized).m_130940_(ChatFormatting.GOLD));
        }
    }

    private boolean hasWeatherSet(ItemStack stack)
    {
        // Only the key's presence counts; its value is not checked here.
        return stack.m_41784_().m_128441_("weather");
    }

    private String getCurrentWeatherString(ServerLevel level)
    {
        // Both checks true give "storm", only the outer one gives "rain", and otherwise the result
        // is "sun".
        if(level.m_46471_()) {
            if(level.m_46470_())
                return "storm";
            else
                return "rain";
        }
        else
            return "sun";
    }
}
