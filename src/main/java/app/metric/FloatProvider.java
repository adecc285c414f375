/*
 * Reports the LevelDefaults level; the given settings are ignored.
 */
package app.metric;

public final class FloatProvider implements MetricSource {
    public FloatProvider(AppSettings some) { }
    @Override public final float getLevel() {
        return LevelDefaults.defaultLevel(null);
    }
}
