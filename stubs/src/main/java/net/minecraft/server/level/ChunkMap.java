// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.network.ServerPlayerConnection;

public class ChunkMap {
    public final Map<Integer, TrackedEntity> f_140150_ = new HashMap<>();

    public class TrackedEntity {
        public final Set<ServerPlayerConnection> f_140475_ = new HashSet<>();
    }
}
