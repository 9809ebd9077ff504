/*
 * Mixin on RootsBlock that widens where roots may be placed: the vanilla placement check still
 * decides, and a warped wart block is now also accepted.
 */
package com.evlebex.scorchingnether.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RootsBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(RootsBlock.class)
public class RootsBlockMixin
{
	@ModifyReturnValue(at = @At("RETURN"), method = "mayPlaceOn")
	protected boolean mayPlaceOn(boolean original, BlockState pState, BlockGetter pLevel, BlockPos pPos) {
		// Any surface the original check allowed stays allowed; the OR only adds one more block.
		return original || pState.is(Blocks.WARPED_WART_BLOCK);
	}
}
