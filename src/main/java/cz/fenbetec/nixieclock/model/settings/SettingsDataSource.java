package cz.fenbetec.nixieclock.model.settings;

import cz.fenbetec.nixieclock.utils.ExtendedObservableArrayList;

import java.util.ArrayList;

public class SettingsDataSource extends ExtendedObservableArrayList<SettingsItemModelBase> {

    /**
     * Matches the first item of any type whose title equals the string exactly. Header titles are
     * stored upper-cased, so the string must be upper case to match a header.
     */
    public void appendItemToSection(SettingsItemModelBase item, String sectionTitleEn) {
        SettingsItemModelBase section = this.stream().filter(i -> sectionTitleEn.equals(i.title.get())).findFirst().orElse(null);
        appendItemTo(item, section);
    }

    public void appendItemToSection(SettingsItemModelBase item, int sectionId) {
        SettingsItemModelBase section = this.stream().filter(i -> i instanceof SettingsHeaderItemModel && ((SettingsHeaderItemModel)i).getSectionId() == sectionId).findFirst().orElse(null);
        appendItemTo(item, section);
    }


    /**
     * A null section drops the item without notice. The item goes before the next header or
     * footer, or at the list end. Example: appending to H1 in [H1, a, F, H2] gives [H1, a, item,
     * F, H2].
     */
    private void appendItemTo(SettingsItemModelBase item, SettingsItemModelBase section) {
        if(section != null) {
            // section header already exists, so append the item
            int insertionPosition = size();
            int sectionStartPosition = indexOf(section) + 1; // section starts just after header position
            for(int i = sectionStartPosition; i < size(); i++) { // find next section header position
                if(get(i) instanceof SettingsHeaderItemModel || get(i) instanceof SettingsFooterItemModel) {
                    insertionPosition = i;
                    break;
                }
            }
            add(insertionPosition, item);
        }
    }


    public void removeSection(String sectionTitleEn) {
        SettingsItemModelBase section = this.stream().filter(i -> sectionTitleEn.equals(i.title.get())).findFirst().orElse(null);
        removeSectionForHeader(section);
    }

    public void removeSection(int sectionId) {
        SettingsItemModelBase section = this.stream().filter(i -> i instanceof SettingsHeaderItemModel && ((SettingsHeaderItemModel)i).getSectionId() == sectionId).findFirst().orElse(null);
        removeSectionForHeader(section);
    }

    /**
     * Removes the header and its items up to the next header (exclusive) or through the next
     * footer (inclusive). Example: removing H1 from [H1, a, F, H2] leaves [H2].
     */
    private void removeSectionForHeader(SettingsItemModelBase section) {
        if(section != null) {
            int sectionStartPosition = indexOf(section);
            int sectionEndPosition = size(); // if no more header found, the range to delete is from the section start to the end of items datasource
            for(int i = sectionStartPosition + 1; i < size(); i++) { // cycle sections, if not found, then the range to delete is from section start to the end, else to the found position
                if(get(i) instanceof SettingsHeaderItemModel) {
                    sectionEndPosition = i;
                    break;
                }
                if(get(i) instanceof SettingsFooterItemModel) {
                    sectionEndPosition = i + 1;
                    break;
                }
            }

            removeRange(sectionStartPosition, sectionEndPosition);
        }
    }


    public void removeItem(SettingsItemModelBase item) {
        int index = indexOf(item);
        if(index >= 0) {
            // Removing the only item of a section also removes its header and a directly following
            // footer, so no empty section remains.
            if (isTheOnlyItemInSection(item)) {
                removeRange(index - 1, index + 1 < size() && get(index + 1) instanceof SettingsFooterItemModel ? index + 2 : index + 1); // -1 is for header which doesn't have any value anymore, + 1 for eventually footer
            } else {
                remove(index);
            }
        }
    }

    /**
     * True only when a header sits right before the item and a header, footer or the list end
     * follows it. index > 0 keeps index - 1 valid for the caller.
     */
    private boolean isTheOnlyItemInSection(SettingsItemModelBase item) {
        int index = indexOf(item);
        if(index > 0 && get(index - 1) instanceof SettingsHeaderItemModel && index < size()) { // previous is header
            if(index + 1 >= size() || get(index + 1) instanceof SettingsHeaderItemModel || get(index + 1) instanceof SettingsFooterItemModel) { // next is another header, footer or the end of the list
                return true;
            }
        }
        return false;
    }


    public int getSectionsCount() {
        return (int)this.stream().filter(i -> i instanceof SettingsHeaderItemModel).count();
    }

    public boolean containsSection(int sectionId) {
        return this.stream().anyMatch(i -> i instanceof SettingsHeaderItemModel && sectionId == ((SettingsHeaderItemModel)i).getSectionId());
    }

    public int getIndexOfSection(int sectionId) {
        SettingsItemModelBase section = this.stream().filter(i -> i instanceof SettingsHeaderItemModel && sectionId == ((SettingsHeaderItemModel)i).getSectionId()).findFirst().orElse(null);
        return section != null ? this.indexOf(section) : -1;
    }

    /**
     * An index at or past the section count appends. Otherwise the new section goes before the
     * header that has that index now. Example: sectionIndex 1 in [H0, a, H1, b] inserts at
     * position 2.
     */
    public void insertSectionAtSectionIndex(ArrayList<SettingsItemModelBase> newSectionItems, int sectionIndex) {
        int sectionCounter = 0;
        if(sectionIndex >= getSectionsCount()) { // insertion at the end
            int insertionPosition = size();
            addAll(insertionPosition, newSectionItems);
            return;
        }
        // Runs one step past the end, for a section whose header is the last item.
        for(int i = 0; i <= size(); i++) {
            if(sectionCounter == sectionIndex + 1) { // found the place where new section should be inserted
                for(int j = i - 1; j < size(); j++) { // need to go back to catch first item of new section found - then the indexOf will return its position
                    int insertionPosition = indexOf(get(j)); // index of the first item of the new section
                    addAll(insertionPosition, newSectionItems);
                    return;
                }
            }
            if(get(i) instanceof SettingsHeaderItemModel) { // sectionIndex counter
                sectionCounter++;
            }
        }
    }


    /**
     * Flags are only ever set to true here. Example: in [H, a, b, F, H2, c] a and c become first
     * and F becomes last. Last is set only on a footer or on the item before a header.
     */
    public void calculateItemPositions() {
        SettingsItemModelBase current;
        SettingsItemModelBase next;
        int i = 0;
        while(i < size()) {
            current = get(i);
            i++;
            next = i < size() ? get(i) : null;

            if(current instanceof SettingsHeaderItemModel && next != null) {
                next.isFirst.set(true);
            }
            if(current instanceof SettingsFooterItemModel) {
                current.isLast.set(true);
            }
            if(next instanceof SettingsHeaderItemModel) {
                current.isLast.set(true);
            }
        }
    }

}
