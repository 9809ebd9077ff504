/*
 * Builds the data-driven biome modifiers that place this mod's Nether decorations into the vanilla
 * Nether biomes, and removes three vanilla basalt-delta features so that modified versions take
 * their place. Each static key is created once at class load through registerBiomeModifier, and
 * bootstrapBiome later binds every one of them to a concrete modifier inside a BootstrapContext.
 * Every modifier targets a single biome and a single placed feature, each wrapped in a one-element
 * HolderSet. The placed features come from SNPlacedFeatures and NetherPlacements, so those keys
 * must resolve in the context's lookup or registration throws.
 */
package com.evlebex.scorchingnether.registry;

import com.evlebex.scorchingnether.ScorchingNether;

import java.util.Set;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.NetherPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class SNBiomeModifiers
{
	/**
	 * Twenty-four keys, each registered exactly once in bootstrapBiome; a key added here gets a
	 * modifier only if a matching register call is added there too.
	 */
	public static final ResourceKey<BiomeModifier> WARPED_WEEPING_VINES = registerBiomeModifier("warped_weeping_vines_biome_modifier");
	public static final ResourceKey<BiomeModifier> TURQUOISE_PENDENT = registerBiomeModifier("turquoise_pendent_biome_modifier");
	public static final ResourceKey<BiomeModifier> WARPED_BRUSH_PLANT_PATCH = registerBiomeModifier("warped_brush_plant_patch_biome_modifier");
	public static final ResourceKey<BiomeModifier> CRIMSON_BRUSH_PLANT_PATCH = registerBiomeModifier("crimson_brush_plant_patch_biome_modifier");
	public static final ResourceKey<BiomeModifier> CRIMSON_BRUSH_PLANT_PATCH_CRIMSON = registerBiomeModifier("crimson_brush_plant_patch_crimson_biome_modifier");
	public static final ResourceKey<BiomeModifier> THONTUS_THISTLE = registerBiomeModifier("thontus_thistle_biome_modifier");
	public static final ResourceKey<BiomeModifier> SOUL_ETERN = registerBiomeModifier("soul_etern_biome_modifier");
	public static final ResourceKey<BiomeModifier> SPIRIT_DANGLER = registerBiomeModifier("spirit_dangler_biome_modifier");
	public static final ResourceKey<BiomeModifier> SOUL_SAND_SPROUTS = registerBiomeModifier("soul_sand_sprouts_biome_modifier");
	public static final ResourceKey<BiomeModifier> SOULDEW = registerBiomeModifier("souldew_biome_modifier");
	public static final ResourceKey<BiomeModifier> CHAINS = registerBiomeModifier("chains_biome_modifier");
	public static final ResourceKey<BiomeModifier> BONE_SPIKES = registerBiomeModifier("bone_spikes_biome_modifier");
	public static final ResourceKey<BiomeModifier> BASALT_SPELEOTHEM = registerBiomeModifier("basalt_speleothem_biome_modifier");
	/**
	 * The m_ names belong to the added modified basalt columns, while the two REMOVE_ keys below
	 * carry the plain names; the strings must stay distinct because each becomes its own id in the
	 * biome-modifier registry.
	 */
	public static final ResourceKey<BiomeModifier> BASALT_SMALL = registerBiomeModifier("m_small_basalt_columns_biome_modifier");
	public static final ResourceKey<BiomeModifier> BASALT_LARGE = registerBiomeModifier("m_large_basalt_columns_biome_modifier");
	public static final ResourceKey<BiomeModifier> REMOVE_BASALT_SMALL = registerBiomeModifier("small_basalt_columns_biome_modifier");
	public static final ResourceKey<BiomeModifier> REMOVE_BASALT_LARGE = registerBiomeModifier("large_basalt_columns_biome_modifier");
	/**
	 * REMOVE_DELTA and MODIFIED_DELTA form a pair: one drops the vanilla delta feature from basalt
	 * deltas, and the other adds the mod's variant at the same step.
	 */
	public static final ResourceKey<BiomeModifier> REMOVE_DELTA = registerBiomeModifier("remove_delta_biome_modifier");
	public static final ResourceKey<BiomeModifier> MODIFIED_DELTA = registerBiomeModifier("modified_delta_biome_modifier");
	public static final ResourceKey<BiomeModifier> LAVA_DISK = registerBiomeModifier("lava_disk_biome_modifier");
	public static final ResourceKey<BiomeModifier> NETHERRACK_PILLAR = registerBiomeModifier("netherrack_pillar_biome_modifier");
	public static final ResourceKey<BiomeModifier> BLACKSTONE_FORMATION = registerBiomeModifier("blackstone_formation_biome_modifier");
	public static final ResourceKey<BiomeModifier> BLOODSHROOMS = registerBiomeModifier("bloodshrooms_biome_modifier");
	public static final ResourceKey<BiomeModifier> BLOODSHROOMS_CRIMSON = registerBiomeModifier("bloodshrooms_crimson_biome_modifier");

	/**
	 * Receives the biome-modifier bootstrap context, looks up the biome and placed-feature
	 * registries once, and registers one modifier for every key above: 21 that add features and 3
	 * that remove them. Each modifier pairs one biome with one placed feature and a generation
	 * step, and that step decides in which decoration pass the feature runs.
	 */
	public static void bootstrapBiome(BootstrapContext<BiomeModifier> pContext)
	{
		// The lookups come from the context rather than from live registries, so getOrThrow
		// resolves against the entries the context can see and throws if a key is absent.
		HolderGetter<Biome> biomeRegistry = pContext.lookup(Registries.BIOME);
		HolderGetter<PlacedFeature> placedFeatures = pContext.lookup(Registries.PLACED_FEATURE);

		// Warped forest receives four vegetal additions here: vines, pendent vines and two
		// brush-plant patches.
		pContext.register(WARPED_WEEPING_VINES, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.WARPED_FOREST)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.WARPED_WEEPING_VINES)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		pContext.register(TURQUOISE_PENDENT, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.WARPED_FOREST)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.TURQUOISE_PENDENT_VINES)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		pContext.register(WARPED_BRUSH_PLANT_PATCH, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.WARPED_FOREST)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.WARPED_BRUSH_PLANT_PATCH)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		// The key without a suffix adds CRIMSON_BRUSH_PLANT_PATCH_WARPED to the warped forest; the
		// crimson-forest patch is registered under CRIMSON_BRUSH_PLANT_PATCH_CRIMSON just after.
		pContext.register(CRIMSON_BRUSH_PLANT_PATCH, new BiomeModifiers.AddFeaturesBiomeModifier(
				HolderSet.direct(biomeRegistry.getOrThrow(Biomes.WARPED_FOREST)),
				HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.CRIMSON_BRUSH_PLANT_PATCH_WARPED)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		pContext.register(CRIMSON_BRUSH_PLANT_PATCH_CRIMSON, new BiomeModifiers.AddFeaturesBiomeModifier(
				HolderSet.direct(biomeRegistry.getOrThrow(Biomes.CRIMSON_FOREST)),
				HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.CRIMSON_BRUSH_PLANT_PATCH)),
				GenerationStep.Decoration.VEGETAL_DECORATION));

		pContext.register(THONTUS_THISTLE, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.CRIMSON_FOREST)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.THONTUS_THISTLE_VINES)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		// PATCH_BLOODSHROOMS is used twice, here for the crimson forest and again under
		// BLOODSHROOMS for the nether wastes, both times at RAW_GENERATION rather than the vegetal
		// step the other crimson plants use.
		pContext.register(BLOODSHROOMS_CRIMSON, new BiomeModifiers.AddFeaturesBiomeModifier(
				HolderSet.direct(biomeRegistry.getOrThrow(Biomes.CRIMSON_FOREST)),
				HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.PATCH_BLOODSHROOMS)),
				GenerationStep.Decoration.RAW_GENERATION));

		// Soul sand valley gets six vegetal additions, from these vines down to the bone spikes.
		pContext.register(SOUL_ETERN, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.SOUL_ETERN_VINES)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		pContext.register(SPIRIT_DANGLER, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.SPIRIT_DANGLERS)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		pContext.register(SOUL_SAND_SPROUTS, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.PATCH_SOUL_SAND_SPROUTS)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		pContext.register(SOULDEW, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.PATCH_SOULDEW)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		pContext.register(CHAINS, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.CHAINS)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		pContext.register(BONE_SPIKES, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.SOUL_SAND_VALLEY)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.BONE_SPIKES)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		// Basalt deltas collect the most changes: a speleothem, lava disks and blackstone
		// formations are added at the vegetal step, and the column and delta features are swapped
		// at SURFACE_STRUCTURES.
		pContext.register(BASALT_SPELEOTHEM, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.BASALT_DELTAS)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.BASALT_SPELEOTHEM)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		// The modified columns are added at SURFACE_STRUCTURES, the same step from which the
		// vanilla columns are removed below, so the new columns run in the pass the old ones used.
		pContext.register(BASALT_SMALL, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.BASALT_DELTAS)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.MODIFIED_SMALL_BASALT_COLUMNS)),
			GenerationStep.Decoration.SURFACE_STRUCTURES));

		pContext.register(BASALT_LARGE, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.BASALT_DELTAS)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.MODIFIED_LARGE_BASALT_COLUMNS)),
			GenerationStep.Decoration.SURFACE_STRUCTURES));

		// RemoveFeaturesBiomeModifier takes a set of steps and only searches those; the
		// single-step Set.of limits this removal to SURFACE_STRUCTURES, so a copy of the vanilla
		// feature in any other step would stay.
		pContext.register(REMOVE_BASALT_SMALL, new BiomeModifiers.RemoveFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.BASALT_DELTAS)),
			HolderSet.direct(placedFeatures.getOrThrow(NetherPlacements.SMALL_BASALT_COLUMNS)),
			Set.of(GenerationStep.Decoration.SURFACE_STRUCTURES)));

		pContext.register(REMOVE_BASALT_LARGE, new BiomeModifiers.RemoveFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.BASALT_DELTAS)),
			HolderSet.direct(placedFeatures.getOrThrow(NetherPlacements.LARGE_BASALT_COLUMNS)),
			Set.of(GenerationStep.Decoration.SURFACE_STRUCTURES)));

		// Together with MODIFIED_DELTA below, this swaps the vanilla delta for the mod's variant
		// within the same biome and step.
		pContext.register(REMOVE_DELTA, new BiomeModifiers.RemoveFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.BASALT_DELTAS)),
			HolderSet.direct(placedFeatures.getOrThrow(NetherPlacements.DELTA)),
			Set.of(GenerationStep.Decoration.SURFACE_STRUCTURES)));

		pContext.register(MODIFIED_DELTA, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.BASALT_DELTAS)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.MODIFIED_DELTA)),
			GenerationStep.Decoration.SURFACE_STRUCTURES));

		pContext.register(LAVA_DISK, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.BASALT_DELTAS)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.LAVA_DISK)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		pContext.register(BLACKSTONE_FORMATION, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.BASALT_DELTAS)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.BLACKSTONE_FORMATION)),
			GenerationStep.Decoration.VEGETAL_DECORATION));

		// Nether wastes get a netherrack pillar at RAW_GENERATION, the earliest decoration pass,
		// ahead of the vegetal decorations added elsewhere.
		pContext.register(NETHERRACK_PILLAR, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.NETHER_WASTES)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.NETHERRACK_PILLAR)),
			GenerationStep.Decoration.RAW_GENERATION));

		pContext.register(BLOODSHROOMS, new BiomeModifiers.AddFeaturesBiomeModifier(
			HolderSet.direct(biomeRegistry.getOrThrow(Biomes.NETHER_WASTES)),
			HolderSet.direct(placedFeatures.getOrThrow(SNPlacedFeatures.PATCH_BLOODSHROOMS)),
			GenerationStep.Decoration.RAW_GENERATION));
	}

	/**
	 * Wraps a bare name into a key in NeoForge's biome-modifier registry, with the location built
	 * by ScorchingNether.prefix; the returned key serves both as the field and as the id passed to
	 * register.
	 */
	private static ResourceKey<BiomeModifier> registerBiomeModifier(String name)
	{
		return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ScorchingNether.prefix(name));
	}
}
