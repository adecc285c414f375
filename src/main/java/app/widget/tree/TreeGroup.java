/*
 * Tree node that owns an ordered list of children, keeps each child's parent link pointing at
 * itself, and draws itself before its children in list order.
 */
package app.widget.tree;

import render.RenderContext;

import java.util.ArrayList;

public class TreeGroup extends TreeNode {
  public ArrayList<TreeNode> children = new ArrayList<>();

  public void updateChildren() {
    if (children == null) return;
    int l = children.size();
    for (int i = 0;i < l;i++) {
      TreeNode child = children.get(i);
      if (child instanceof TreeGroup) {
        ((TreeGroup)child).updateChildren();
      }
    }
  }

  public void removeChild(TreeNode child) {
    children.remove(child);
    child.setParent(null);
  }

  public void clearChildren() {
    children.clear();
  }

  @Override
  public void recycle() {
    children.clear();
    super.recycle();
  }

  @Override
  public void draw(RenderContext c) {
    super.draw(c);

    int l = children.size();
    for (int i = 0;i < l;i++)
      children.get(i).draw(c);
  }

  public void addChild(TreeNode child) {
    // The child is added before it is detached. Re-adding a child that is already in this group
    // therefore removes its earlier entry and moves it to the end. Any existing parent must be a
    // TreeGroup, or the cast below throws.
    children.add(child);
    if (child.getParent() != null)
      ((TreeGroup)child.getParent()).removeChild(child);

    child.setParent(this);
  }
}
