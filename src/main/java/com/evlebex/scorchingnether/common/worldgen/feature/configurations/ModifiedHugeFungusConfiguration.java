/*
 * Carries the settings of a huge fungus feature as public final fields, decoded from data by CODEC
 * or built directly with the constructor. The states name what to check under the base, which
 * blocks to use for stem, hat and decoration, and which two vine states to place. The predicate
 * decides which cells the feature may overwrite.
 */
package com.evlebex.scorchingnether.common.worldgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * The vanilla huge fungus settings plus the hanging and side vine states; the feature sets the
 * side vine's FACING and UP.
 */
public class ModifiedHugeFungusConfiguration implements FeatureConfiguration {
    /**
     * Every field is required except planted, which decodes as false when absent. The group order
     * must match the constructor's parameter order, because apply passes the decoded values to it
     * by position.
     */
    public static final Codec<ModifiedHugeFungusConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockState.CODEC.fieldOf("valid_base_block").forGetter(config -> config.validBaseState),
            BlockState.CODEC.fieldOf("stem_state").forGetter(config -> config.stemState),
            BlockState.CODEC.fieldOf("hat_state").forGetter(config -> config.hatState),
            BlockState.CODEC.fieldOf("decor_state").forGetter(config -> config.decorState),
            BlockState.CODEC.fieldOf("hanging_vine_state").forGetter(config -> config.hangingVineState),
            BlockState.CODEC.fieldOf("side_vine_state").forGetter(config -> config.sideVineState),
            BlockPredicate.CODEC.fieldOf("replaceable_blocks").forGetter(config -> config.replaceableBlocks),
            Codec.BOOL.fieldOf("planted").orElse(false).forGetter(config -> config.planted)
    ).apply(instance, ModifiedHugeFungusConfiguration::new));

    public final BlockState validBaseState;
    public final BlockState stemState;
    public final BlockState hatState;
    public final BlockState decorState;
    public final BlockState hangingVineState;
    public final BlockState sideVineState;
    /**
     * Tested per position when the feature decides whether a cell may be overwritten.
     */
    public final BlockPredicate replaceableBlocks;
    /**
     * Defaults to false when the data leaves it out.
     */
    public final boolean planted;

    public ModifiedHugeFungusConfiguration(BlockState validBaseState, BlockState stemState, BlockState hatState, BlockState decorState,
            BlockState hangingVineState, BlockState sideVineState, BlockPredicate replaceableBlocks, boolean planted) {
        this.validBaseState = validBaseState;
        this.stemState = stemState;
        this.hatState = hatState;
        this.decorState = decorState;
        this.hangingVineState = hangingVineState;
        this.sideVineState = sideVineState;
        this.replaceableBlocks = replaceableBlocks;
        this.planted = planted;
    }
}
