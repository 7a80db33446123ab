/*
 * Holds an experiment configuration as a lite message with a status field and two repeated lists,
 * items and otherItems, whose getters return the lists directly. A shared default instance is
 * built and registered in the static block, and Builder starts from it. dynamicMethod returns a
 * new instance, a builder, field info, the default instance or a lazily built parser, chosen
 * through the case table it indexes. The static setters swap in a modifiable copy before writing,
 * so a shared or unmodifiable list is not changed in place by them.
 */
package unnamed;

import java.util.List;

public final class ExperimentConfig extends LiteMessage<ExperimentConfig, ExperimentConfig.Builder> implements LiteMessageOrBuilder {
    private static final ExperimentConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<ExperimentConfig> PARSER;
    private int bitField0;
    private boolean enabled;
    private boolean hidden;
    private int status;
    /**
     * Both lists start as the shared empty list and are replaced by a modifiable copy on the first
     * write through a setter.
     */
    private ProtoList<ExperimentOption> items = (ProtoList<ExperimentOption>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    private ProtoList<ExperimentItem> otherItems = (ProtoList<ExperimentItem>) (ProtoList) ProtoArrayList.EMPTY_LIST;

    public static final class Builder extends LiteMessage.BaseBuilder<ExperimentConfig, Builder> implements LiteMessageOrBuilder {
        public Builder() {
            super(ExperimentConfig.getDefaultInstance());
        }
    }

    public final int getOtherItemCount() {
        return this.otherItems.size();
    }

    public final List<ExperimentItem> getOtherItemList() {
        return this.otherItems;
    }

    public static ExperimentConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getStatus() {
        return this.status;
    }

    public final List<ExperimentOption> getItemList() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final ExperimentOption getItem(int index) {
        return this.items.get(index);
    }

    public final ExperimentItem getOtherItem(int index) {
        return this.otherItems.get(index);
    }

    /**
     * The copy gets twice the current size as capacity; for example, a list of 3 items becomes a
     * modifiable list with capacity 6, and later writes reuse it.
     */
    public static void setItem(ExperimentConfig config, int index, ExperimentOption value) {
        ProtoList<ExperimentOption> tmp = config.items;
        if (!tmp.isModifiable()) {
            config.items = tmp.mutableCopyWithCapacity(tmp.size() << 1);
        }
        config.items.set(index, value);
    }

    public static void setOtherItem(ExperimentConfig config, int index, ExperimentItem value) {
        ProtoList<ExperimentItem> tmp = config.otherItems;
        if (!tmp.isModifiable()) {
            config.otherItems = tmp.mutableCopyWithCapacity(tmp.size() << 1);
        }
        config.otherItems.set(index, value);
    }

    /**
     * Bit 1 of bitField0 records that status was set, apart from its value, so a status of 0 can
     * still count as present.
     */
    public final boolean hasStatus() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation number i is shifted down by one to index CASES, which picks the case; a
        // value mapped to no case throws UnsupportedOperationException.
        switch (ExperimentConfigSwitchMap.CASES[i - 1]) {
            case 1:
                return new ExperimentConfig();
            case 2:
                return new Builder();
            case 3:
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ExperimentOption.class, "", ExperimentItem.class, "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without a lock and
                // again under the class lock, so one parser is created and every thread sees it
                // fully built.
                MessageParser<ExperimentConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(21);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance is registered at class load, before getDefaultInstance, Builder or
        // dynamicMethod can hand it out.
        ExperimentConfig experimentConfig = new ExperimentConfig();
        DEFAULT_INSTANCE = experimentConfig;
        LiteMessage.registerDefaultInstance(ExperimentConfig.class, experimentConfig);
    }
}
