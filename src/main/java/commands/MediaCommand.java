package commands;

import filters.Filters;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaCommand extends Command {
    public String[] excludes;
    public String[] includes;
    public final int kind;

    public MediaCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getName() {
        switch (kind) {
            case 0: return "CHANNEL_DOWN";
            case 1: return "CHANNEL_UP";
            case 2: return "PLAY";
            case 3: return "VOLUME_DOWN";
            default: return "VOLUME_UP";
        }
    }

    @Override
    public final Command filter(ArrayList namesList) {
        switch (kind) {
            case 0: {
                this.results = Filters.filterIncludedExcluded(namesList, this.includes, this.excludes);
                return this;
            }
            case 1: {
                this.results = Filters.filterIncludedExcluded(namesList, this.includes, this.excludes);
                return this;
            }
            case 2: {
                // keep only the names that contain none of the excludes
                ArrayList<String> filtered = new ArrayList<>();
                Iterator iterator = namesList.iterator();

                while(true) {
                    String x;
                    boolean exclude;
                    do {
                        if (!iterator.hasNext()) {
                            this.results = Filters.filterNamed(filtered, this.includes);
                            return this;
                        }

                        x = (String)iterator.next();
                        exclude = false;
                        String[] excludeList = this.excludes;
                        int index = 0;

                        for(int count = excludeList.length; index < count; ++index) {
                            String y = excludeList[index];
                            if (x.contains(y)) {
                                exclude = true;
                            }
                        }
                    } while(exclude);

                    filtered.add(x);
                }
            }
            case 3: {
                this.results = Filters.filterIncludedExcluded(namesList, this.includes, this.excludes);
                return this;
            }
           default: {
                this.results = Filters.filterIncludedExcluded(namesList, this.includes, this.excludes);
                return this;
            }
        }
    }
}
