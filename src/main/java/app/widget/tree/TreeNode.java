package app.widget.tree;

import render.RenderContext;

/**
 * A node of the drawing tree: it knows its parent group. A plain node has nothing of its own to
 * draw; TreeGroup draws its children after it.
 */
public class TreeNode {
  private TreeNode parent;

  public TreeNode getParent() {
    return parent;
  }

  public void setParent(TreeNode parent) {
    this.parent = parent;
  }

  /** Drops the link to the parent so the node can be reused. */
  public void recycle() {
    parent = null;
  }

  public void draw(RenderContext c) {
  }
}
