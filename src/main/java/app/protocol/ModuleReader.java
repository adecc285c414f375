/*
 * Parses a binary metadata package fragment from a stream that begins with a version header,
 * returning the fragment paired with that version.
 */
package app.protocol;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

public final class ModuleReader {

    // Reads the version header and, only if it is compatible, the fragment; the stream is always closed.
    public static final Pair<ProtoBuf.PackageFragment, BuiltInsBinaryVersion> parseFrom(InputStream stream) throws IOException {
        Intrinsics.checkNotNullParameter(stream, "<this>");
        Pair<ProtoBuf.PackageFragment, BuiltInsBinaryVersion> result;
        try {
            // Reading the header consumes it, leaving the stream at the fragment body for the
            // parse below.
            BuiltInsBinaryVersion version = BuiltInsBinaryVersion.Companion.readFrom(stream);
            ProtoBuf.PackageFragment fragment;
            // When the version is incompatible, the pair carries a null fragment with the version,
            // so callers test the first element before using it.
            if (version.isCompatibleWithCurrentCompilerVersion()) {
                // A fresh registry per call with every metadata extension registered, so
                // annotation fields are read as extensions.
                ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
                MessageExtensions.registerAllExtensions(registry);
                fragment = ProtoBuf.PackageFragment.parseFrom(stream, registry);
            } else {
                fragment = null;
            }
            result = TuplesKt.to(fragment, version);
        } catch (Throwable th) {
            try {
                // Rethrows unchanged; the finally closes the stream, and if close itself fails,
                // closeFinally attaches that failure to th as suppressed.
                throw th;
            } finally {
                CloseableKt.closeFinally(stream, th);
            }
        }
        CloseableKt.closeFinally(stream, null);
        return result;
    }
}
