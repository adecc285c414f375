package render;

/**
 * What a tree node draws into; TreeGroup hands the same context to each of its children.
 */
public class RenderContext {
}
