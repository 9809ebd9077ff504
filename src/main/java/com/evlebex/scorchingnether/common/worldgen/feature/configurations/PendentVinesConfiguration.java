/*
 * Describes a vine that hangs from a block: the states for its top, middle, fruited and end cells,
 * the blocks it may hang from, and its length range. CODEC reads these from data. The nested
 * Builder fills the same seven values in code and passes them to the record constructor in build.
 */
package com.evlebex.scorchingnether.common.worldgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record PendentVinesConfiguration(BlockState topBlock, BlockState middleBlock, BlockState fruitedBlock, BlockState endBlock,
        List<Block> whitelist, int minLength, int maxLength) implements FeatureConfiguration {
    /**
     * The whitelist is written as a list of block registry names. Each length is checked
     * separately to lie in 1 to 64.
     */
    public static final Codec<PendentVinesConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockState.CODEC.fieldOf("top_block").forGetter(config -> config.topBlock),
            BlockState.CODEC.fieldOf("middle_block").forGetter(config -> config.middleBlock),
            BlockState.CODEC.fieldOf("fruited_block").forGetter(config -> config.fruitedBlock),
            BlockState.CODEC.fieldOf("end_block").forGetter(config -> config.endBlock),
            BuiltInRegistries.BLOCK.byNameCodec().listOf().fieldOf("whitelist").forGetter(config -> config.whitelist),
            Codec.intRange(1, 64).fieldOf("min_length").forGetter(config -> config.minLength),
            Codec.intRange(1, 64).fieldOf("max_length").forGetter(config -> config.maxLength)
    ).apply(instance, PendentVinesConfiguration::new));

    /**
     * Chainable setters that end in build. Any field left unset reaches the record as null, or 0
     * for a length. The 1 to 64 range applies only when decoding through CODEC, not here.
     */
    public static class Builder {
        private BlockState topBlock;
        private BlockState middleBlock;
        private BlockState fruitedBlock;
        private BlockState endBlock;
        private List<Block> whitelist;
        private int minLength;
        private int maxLength;

        /**
         * Only the default state of the block is kept. The same holds for the middle and fruited
         * setters.
         */
        public Builder setTopBlock(Block block) {
            topBlock = block.defaultBlockState();
            return this;
        }

        public Builder setMiddleBlock(Block block) {
            middleBlock = block.defaultBlockState();
            return this;
        }

        public Builder setFruitedBlock(Block block) {
            fruitedBlock = block.defaultBlockState();
            return this;
        }

        /**
         * Delegates to the BlockState overload. That overload lets the end cell carry non-default
         * properties.
         */
        public Builder setEndBlock(Block block) {
            return setEndBlock(block.defaultBlockState());
        }

        public Builder setEndBlock(BlockState state) {
            endBlock = state;
            return this;
        }

        /**
         * The list itself is stored and handed on to the record, so later changes to it show in
         * the built configuration.
         */
        public Builder setWhitelist(List<Block> blocks) {
            whitelist = blocks;
            return this;
        }

        public Builder setMinLength(int length) {
            minLength = length;
            return this;
        }

        public Builder setMaxLength(int length) {
            maxLength = length;
            return this;
        }

        public PendentVinesConfiguration build() {
            return new PendentVinesConfiguration(topBlock, middleBlock, fruitedBlock, endBlock, whitelist, minLength, maxLength);
        }
    }
}
