// Stand-in for Minecraft's ItemTags (host class): the tags that the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface ItemTags {
    TagKey<Item> NON_FLAMMABLE_WOOD = create("non_flammable_wood");
    TagKey<Item> WARPED_STEMS = create("warped_stems");
    TagKey<Item> LOGS = create("logs");
    TagKey<Item> COMPLETES_FIND_TREE_TUTORIAL = create("completes_find_tree_tutorial");

    private static TagKey<Item> create(String name) {
        return new TagKey<>(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
    }
}
