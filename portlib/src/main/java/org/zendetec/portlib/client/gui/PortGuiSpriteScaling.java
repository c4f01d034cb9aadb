/*
 * Describes how a GUI sprite fills its draw area as one of three records, chosen by a "type"
 * string. CODEC reads the type, gets the matching record codec from codec() and decodes the rest
 * of the object with it. Encoding writes type() back, so each record's type string must equal the
 * case that selects it. Stretch carries nothing, Tile carries a tile size, and NineSlice carries a
 * size plus a border.
 */
package org.zendetec.portlib.client.gui;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public sealed interface PortGuiSpriteScaling {
    /**
     * Stretch has no fields, so every Stretch equals this one.
     */
    PortGuiSpriteScaling DEFAULT = new Stretch();

    /**
     * An unknown type gives a DataResult error, not an exception, so it reaches the caller as a
     * failed decode.
     */
    Codec<PortGuiSpriteScaling> CODEC = Codec.STRING.partialDispatch("type",
            scaling -> DataResult.success(scaling.type()), PortGuiSpriteScaling::codec);

    String type();

    private static DataResult<Codec<? extends PortGuiSpriteScaling>> codec(String type) {
        return switch (type) {
            case "stretch" -> DataResult.success(Stretch.CODEC);
            case "tile" -> DataResult.success(Tile.CODEC);
            case "nine_slice" -> DataResult.success(NineSlice.CODEC);
            // The message includes the type string that was read.
            default -> DataResult.error(() -> "未知的缩放类型：" + type);
        };
    }

    record Stretch() implements PortGuiSpriteScaling {
        /**
         * Codec.unit reads no fields and always returns this same instance.
         */
        public static final Codec<Stretch> CODEC = Codec.unit(new Stretch());

        public String type() {
            return "stretch";
        }
    }

    record Tile(int width, int height) implements PortGuiSpriteScaling {
        /**
         * Both fields are required; the test expects a tile without a height to fail to decode.
         */
        public static final Codec<Tile> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.INT.fieldOf("width").forGetter(Tile::width),
                Codec.INT.fieldOf("height").forGetter(Tile::height)
        ).apply(instance, Tile::new));

        public String type() {
            return "tile";
        }
    }

    record NineSlice(int width, int height, Border border) implements PortGuiSpriteScaling {
        public static final Codec<NineSlice> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.INT.fieldOf("width").forGetter(NineSlice::width),
                Codec.INT.fieldOf("height").forGetter(NineSlice::height),
                Border.CODEC.fieldOf("border").forGetter(NineSlice::border)
        ).apply(instance, NineSlice::new));

        public String type() {
            return "nine_slice";
        }

        /** One number for all four sides, or an object with each side. */
        public record Border(int left, int top, int right, int bottom) {
            /**
             * In the object form all four sides are required.
             */
            private static final Codec<Border> VALUE_CODEC = RecordCodecBuilder.create(instance -> instance.group(
                    Codec.INT.fieldOf("left").forGetter(Border::left),
                    Codec.INT.fieldOf("top").forGetter(Border::top),
                    Codec.INT.fieldOf("right").forGetter(Border::right),
                    Codec.INT.fieldOf("bottom").forGetter(Border::bottom)
            ).apply(instance, Border::new));

            /**
             * A bare integer is tried first, so 2 decodes as Border(2, 2, 2, 2). Encoding always
             * goes through Either::right, so even a uniform border is written as the four-field
             * object.
             */
            public static final Codec<Border> CODEC = Codec.either(Codec.INT, VALUE_CODEC).xmap(
                    either -> either.map(size -> new Border(size, size, size, size), border -> border),
                    Either::right);
        }
    }
}
