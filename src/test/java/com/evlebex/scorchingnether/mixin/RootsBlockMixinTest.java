/*
 * Checks that the mod declares the required RootsBlockMixin in its mixin config, and that the
 * handler lets warped roots stand on a warped wart block. read and find pull the config name from
 * the mods file, then the package from the config, so the class is loaded under the declared name.
 * mayPlaceOn feeds the handler the unmixed answer from a fresh level.
 */
package com.evlebex.scorchingnether.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class RootsBlockMixinTest {
    @Test
    void declaredMixinLetsWarpedRootsStandOnWarpedWartBlock() throws Exception {
        // The regex captures the config value in the first [[mixins]] block.
        String config = find(read("META-INF/neoforge.mods.toml"), "\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"");
        String json = read(config);
        // (?s) lets .* run across line breaks in the JSON.
        assertTrue(json.matches("(?s).*\"required\"\\s*:\\s*true.*"));
        assertTrue(json.matches("(?s).*\"mixins\"\\s*:\\s*\\[[^]]*\"RootsBlockMixin\".*"));
        // The class is loaded by the package the config declares, so a wrong package fails here.
        Class<?> mixinClass = Class.forName(find(json, "\"package\"\\s*:\\s*\"([^\"]+)\"") + ".RootsBlockMixin");
        RootsBlockMixin mixin = (RootsBlockMixin) mixinClass.getDeclaredConstructor().newInstance();

        assertTrue(mayPlaceOn(mixin, Blocks.WARPED_WART_BLOCK));
        assertTrue(mayPlaceOn(mixin, Blocks.WARPED_NYLIUM));
        assertFalse(mayPlaceOn(mixin, Blocks.NETHERRACK));
    }

    /** Calls the handler with the stand-in's vanilla answer, as the transformed method would. */
    private static boolean mayPlaceOn(RootsBlockMixin mixin, Block ground) {
        ServerLevel level = new ServerLevel(RandomSource.create(1));
        BlockPos groundPos = new BlockPos(0, 0, 0);
        level.setBlock(groundPos, ground.defaultBlockState(), Block.UPDATE_ALL);
        boolean original = Blocks.WARPED_ROOTS.defaultBlockState().canSurvive(level, groundPos.above());
        // The unmixed answer is true only on warped nylium. A true result on the wart block
        // therefore comes from the handler.
        assertEquals(ground == Blocks.WARPED_NYLIUM, original);
        return mixin.mayPlaceOn(original, ground.defaultBlockState(), level, groundPos);
    }

    private static String find(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        assertTrue(matcher.find(), regex);
        return matcher.group(1);
    }

    private static String read(String resource) throws IOException {
        // getResourceAsStream returns null for a missing resource, and the read would then fail
        // the test with a NullPointerException.
        try (InputStream in = RootsBlockMixinTest.class.getClassLoader().getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
