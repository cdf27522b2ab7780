/*
 * Classifies player inventory slot indices into the hotbar and three rows, and finds where an item
 * sits by checking OFFHAND (40) first and then indices 0 to 35.
 */
package com.sytadex.fyrositems.util;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class SlotUtils {
    public static final int OFFHAND = 40;

    public static boolean isInHotbar(int slot){
        // The four ranges 0–8, 9–17, 18–26 and 27–35 each cover nine slots and do not overlap, so
        // any index from 0 to 35 matches exactly one check.
        return slot >= 0 && slot <= 8;
    }

    public static boolean isInFirstRow(int slot) {
        return slot >= 27 && slot <= 35;
    }

    public static boolean isInSecondRow(int slot) {
        return slot >= 18 && slot <= 26;
    }

    public static boolean isInThirdRow(int slot) {
        return slot >= 9 && slot <= 17;
    }

    public static int findFirstSlotWithItem(Player player, Item input) {
        if(player.m_150109_().m_8020_(SlotUtils.OFFHAND).m_41720_() == input) {
            return SlotUtils.OFFHAND;
        }
        // Only indices 0 to 35 are scanned after slot 40, so the result is 40, an index from 0 to
        // 35, or -1.
        for(int i = 0; i< 36; i++){
            if(player.m_150109_().m_8020_(i).m_41720_() == input){
                return i;
            }
        }
        return -1;
    }
}
