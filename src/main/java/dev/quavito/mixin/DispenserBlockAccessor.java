/*
 * Gives static access to DispenserBlock's DISPENSER_REGISTRY, the map from each item to its
 * dispense behavior.
 */
package dev.quavito.mixin;

import java.util.Map;

import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.DispenserBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(DispenserBlock.class)
public interface DispenserBlockAccessor {
    @Accessor("DISPENSER_REGISTRY")
    static Map<Item, DispenseItemBehavior> quavito$getBehaviors() {
        // Mixin replaces this body at runtime, so the throw only runs if the accessor was never
        // applied.
        throw new AssertionError();
    }
}
