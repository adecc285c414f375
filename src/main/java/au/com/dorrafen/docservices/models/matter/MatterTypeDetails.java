package au.com.dorrafen.docservices.models.matter;

import java.util.List;

/**
 * The full description of one matter type, used to set up a new matter of that type.
 */
public class MatterTypeDetails {

    Data data;

    public Data getData() {
        return data;
    }

    /**
     * The type itself (id, name, display names) and what a new matter of it starts with.
     */
    public static class Data extends MatterType {
        String criticalDateSchemeId;
        String matterCategoryName;
        Title title;
        List<Card> cards;
        SubstitutionTables substitutionTables;

        public String getCriticalDateSchemeId() {
            return criticalDateSchemeId;
        }

        public String getMatterCategoryName() {
            return matterCategoryName;
        }

        public Title getTitle() {
            return title;
        }

        public List<Card> getCards() {
            return cards;
        }

        public SubstitutionTables getSubstitutionTables() {
            return substitutionTables;
        }
    }

    /**
     * How the matter's title is built from its client and other side.
     */
    public static class Title {
        String client;
        String other;
        boolean isClientPrefix;
        boolean isClientSuffix;
        boolean isOtherSuffix;

        public String getClient() {
            return client;
        }

        public String getOther() {
            return other;
        }

        public boolean isClientPrefix() {
            return isClientPrefix;
        }

        public boolean isClientSuffix() {
            return isClientSuffix;
        }

        public boolean isOtherSuffix() {
            return isOtherSuffix;
        }
    }

    /**
     * A card table of the type and its place in the matter's card order.
     */
    public static class Card {
        String tableId;
        int order;

        public String getTableId() {
            return tableId;
        }

        public int getOrder() {
            return order;
        }
    }
}
