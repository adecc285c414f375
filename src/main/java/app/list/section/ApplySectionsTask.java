/*
 * Main-thread step posted by BuildSectionsTask: it first stores the merged list as the adapter's
 * full item list, then builds sections from the filtered subset, passing on the callback.
 */
package app.list.section;

import java.util.List;

class ApplySectionsTask implements Runnable {
    final BuildSectionsTask task;
    final List items;
    final List sections;

    ApplySectionsTask(BuildSectionsTask task, List items, List sections) {
        this.task = task;
        this.items = items;
        this.sections = sections;
    }

    @Override
    public void run() {
        SectionedAdapter.setItems(task.adapter, items);
        SectionedAdapter.runBuildSections(task.adapter, sections, task.callback);
    }
}
