package app.protocol;

import java.io.InputStream;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import metadata.PackageFragmentProto;

import protobuf.ExtensionRegistryLite;

public final class ModuleReader {

    // Reads the version header and, only if it is compatible, the fragment; the stream is always closed.
    public static final Pair<PackageFragmentProto, BinaryVersion> parseFrom(InputStream stream) {
        // A null stream throws here, before anything is read.
        Intrinsics.checkNotNullParameter(stream, "<this>");
        Pair<PackageFragmentProto, BinaryVersion> result;
        try {
            BinaryVersion version = BinaryVersion.Companion.readFrom(stream);
            PackageFragmentProto fragment;
            // An incompatible version gives a null fragment and leaves the rest of the stream
            // unread. Callers must check the returned version before using the fragment.
            if (version.isCompatible()) {
                ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
                MessageExtensions.registerAllExtensions(registry);
                fragment = PackageFragmentProto.parseFrom(stream, registry);
            } else {
                fragment = null;
            }
            result = TuplesKt.to(fragment, version);
        } catch (Throwable th) {
            // Rethrows the original failure. An error from closing is attached to it as suppressed
            // rather than replacing it.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(stream, th);
            }
        }
        CloseableKt.closeFinally(stream, null);
        return result;
    }
}
