/*
 * Base item that stores a name, a tooltip description and a fixed foil flag. One constructor
 * builds Properties from a max stack size only, and the other takes caller-supplied Properties.
 * The tooltip override adds each "//"-separated part of the description as its own dark aqua line
 * after the parent's lines. m_5812_ returns the stored flag unless a subclass such as
 * WeatherRubyItem overrides it.
 */
package com.sytadex.fyrositems.item.items.generic;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemGeneric extends Item implements ICustomItem
{
    private final String name;
    private final String description;
    private final boolean foil;

    public ItemGeneric(String name, int maxStack, String description, boolean foil)
    {
        super(new Item.Properties().m_41487_(maxStack));
        this.name = name;
        this.description = description;
        this.foil = foil;
    }

    public ItemGeneric(String name, String description, boolean foil, Properties properties)
    {
        super(properties);
        this.name = name;
        this.description = description;
        this.foil = foil;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public boolean m_5812_(ItemStack stack)
    {
        return foil;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> list, TooltipFlag flag)
    {
        super.m_7373_(stack, world, list, flag);
        // A null description adds no lines; ItemGenericBuilder leaves it null unless
        // setDescription is called.
        if(description != null)
        {
            for(String s : description.split("//"))
            {
                list.add(Component.m_237113_(s).m_130940_(ChatFormatting.DARK_AQUA));
            }
        }
    }
}
