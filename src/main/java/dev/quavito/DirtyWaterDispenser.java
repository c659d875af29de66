/*
 * Makes a dispenser holding glass bottles fill them with dirty water when it faces water, and
 * otherwise keep the bottle behavior registered before it. The wrapper installed by register()
 * checks the fluid in front of the dispenser and sends the call either to execute() or to that
 * earlier behavior.
 */
package dev.quavito;

import dev.quavito.mixin.DispenserBlockAccessor;

import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.gameevent.GameEvent;

public final class DirtyWaterDispenser extends DefaultDispenseItemBehavior {
    public static void register() {
        // Read before the new behavior replaces it, so that non-water cases still reach the
        // earlier bottle behavior.
        var original = DispenserBlockAccessor.quavito$getBehaviors().get(Items.GLASS_BOTTLE);
        var water = new DirtyWaterDispenser();
        DispenserBlock.registerBehavior(Items.GLASS_BOTTLE, (pointer, stack) -> {
            var target = pointer.pos().relative(pointer.state().getValue(DispenserBlock.FACING));
            return pointer.level().getFluidState(target).is(FluidTags.WATER)
                    ? water.dispense(pointer, stack)
                    : original.dispense(pointer, stack);
        });
    }

    @Override
    protected ItemStack execute(final BlockSource pointer, final ItemStack stack) {
        var target = pointer.pos().relative(pointer.state().getValue(DispenserBlock.FACING));
        // Emits a fluid pickup event at the water block, but the water itself stays in place.
        pointer.level().gameEvent(null, GameEvent.FLUID_PICKUP, target);
        stack.shrink(1);
        var filled = new ItemStack(QuaviTo.DIRTY_WATER);
        // When the last bottle is used, the filled bottle takes its slot. Otherwise the filled
        // bottle goes into the dispenser inventory, any part that doesn't fit is ejected, and the
        // shrunk bottle stack stays.
        if (stack.isEmpty()) return filled;
        var remainder = pointer.blockEntity().insertItem(filled);
        if (!remainder.isEmpty()) new DefaultDispenseItemBehavior().dispense(pointer, remainder);
        return stack;
    }
}
