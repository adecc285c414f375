/*
 * Glide transition options typed to a transcode result type.
 */
package app.requests;

public final class TranscodeBuilder<TranscodeType>
    extends com.bumptech.glide.TransitionOptions<TranscodeBuilder<TranscodeType>, TranscodeType> { }
