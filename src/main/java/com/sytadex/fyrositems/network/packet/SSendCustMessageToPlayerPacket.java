/*
 * Runs on the server when a client asks for it. It writes each registered Forge brewing recipe
 * that is a BrewingRecipe into the sender's chat. The buffer carries one string, read and written
 * with matching calls. handle queues runPacket on the main thread with the sender.
 */
package com.sytadex.fyrositems.network.packet;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.brewing.BrewingRecipe;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.network.NetworkEvent;

public class SSendCustMessageToPlayerPacket implements ICustomPacket {

    private final String message;

    public SSendCustMessageToPlayerPacket(String message) {
        this.message = message;
    }

    public SSendCustMessageToPlayerPacket(FriendlyByteBuf buf) {
        this.message = buf.m_130277_();
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.m_130070_(this.message);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // requireNonNull throws inside the queued task when there is no sender, such as a packet
        // that did not come from a player connection.
        context.enqueueWork(() -> runPacket(Objects.requireNonNull(context.getSender())));
        return true;
    }

    // Lists the registered brewing recipes in the player's chat
    private void runPacket(ServerPlayer player) {
        // The filter keeps only BrewingRecipe entries, because the casts below need that type.
        // Each one sends a single line of input, ingredient and output item separated by spaces.
        BrewingRecipeRegistry.getRecipes().stream().filter((recipe) -> recipe instanceof BrewingRecipe).forEach((recipe) -> {
            player.m_213846_(Component.m_237113_(((BrewingRecipe) recipe).getInput().toString() + " " + ((BrewingRecipe) recipe).getIngredient().toString() + " " + ((BrewingRecipe) recipe).getOutput().m_41720_().toString() + "\n"));
        });
    }

}
