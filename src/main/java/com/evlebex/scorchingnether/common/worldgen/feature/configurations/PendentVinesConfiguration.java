package com.evlebex.scorchingnether.common.worldgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * A hanging plant: the top block set against the ceiling, then a column of middle blocks (some of
 * them fruited) ending in the end block. The ceiling must be one of the whitelisted blocks.
 */
public class PendentVinesConfiguration implements FeatureConfiguration {
    public static final Codec<PendentVinesConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockState.CODEC.fieldOf("top_block").forGetter(config -> config.topBlock),
            BlockState.CODEC.fieldOf("middle_block").forGetter(config -> config.middleBlock),
            BlockState.CODEC.fieldOf("fruited_block").forGetter(config -> config.fruitedBlock),
            BlockState.CODEC.fieldOf("end_block").forGetter(config -> config.endBlock),
            BuiltInRegistries.BLOCK.byNameCodec().listOf().fieldOf("whitelist").forGetter(config -> config.whitelist),
            Codec.intRange(1, 64).fieldOf("min_length").forGetter(config -> config.minLength),
            Codec.intRange(1, 64).fieldOf("max_length").forGetter(config -> config.maxLength)
    ).apply(instance, PendentVinesConfiguration::new));

    public final BlockState topBlock;
    public final BlockState middleBlock;
    public final BlockState fruitedBlock;
    public final BlockState endBlock;
    public final List<Block> whitelist;
    public final int minLength;
    public final int maxLength;

    public PendentVinesConfiguration(BlockState topBlock, BlockState middleBlock, BlockState fruitedBlock, BlockState endBlock,
                                     List<Block> whitelist, int minLength, int maxLength) {
        this.topBlock = topBlock;
        this.middleBlock = middleBlock;
        this.fruitedBlock = fruitedBlock;
        this.endBlock = endBlock;
        this.whitelist = whitelist;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public static class Builder {
        private BlockState topBlock;
        private BlockState middleBlock;
        private BlockState fruitedBlock;
        private BlockState endBlock;
        private List<Block> whitelist;
        private int minLength;
        private int maxLength;

        public Builder setTopBlock(Block block) {
            this.topBlock = block.defaultBlockState();
            return this;
        }

        public Builder setMiddleBlock(Block block) {
            this.middleBlock = block.defaultBlockState();
            return this;
        }

        public Builder setFruitedBlock(Block block) {
            this.fruitedBlock = block.defaultBlockState();
            return this;
        }

        public Builder setEndBlock(Block block) {
            return setEndBlock(block.defaultBlockState());
        }

        public Builder setEndBlock(BlockState state) {
            this.endBlock = state;
            return this;
        }

        public Builder setWhitelist(List<Block> whitelist) {
            this.whitelist = whitelist;
            return this;
        }

        public Builder setMinLength(int minLength) {
            this.minLength = minLength;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public PendentVinesConfiguration build() {
            return new PendentVinesConfiguration(topBlock, middleBlock, fruitedBlock, endBlock, whitelist, minLength, maxLength);
        }
    }
}
