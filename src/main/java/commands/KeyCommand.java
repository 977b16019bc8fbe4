package commands;

import filters.Filters;

import java.io.Serializable;
import java.util.ArrayList;

public final class KeyCommand extends Command {
    public final int kind;
    public Serializable payload;

    public KeyCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getName() {
        switch (kind) {
            case 0: return "BACK";
            case 1: return "DIR_DOWN";
            case 2: return "DIR_LEFT";
            case 3: return "DIR_RIGHT";
            case 4: return "DIR_UP";
            case 5: return "HOME";
            case 6: return "INFO";
            case 7: return "MENU";
            case 8: return "MUTE";
            case 9: return "OK";
            case 10: return "POWER";
            case 11: return "RECORD";
            case 12: return "SOURCE";
            default: return (String) payload;
        }
    }

    @Override
    public final Command filter(ArrayList namesList) {
        switch (kind) {
            case 0: {
                this.results = Filters.filterNamed(namesList, (String[]) this.payload);
                return this;
            }
            case 1: {
                this.results = Filters.filterByKeys(namesList, (String[]) this.payload);
                return this;
            }
            case 2: {
                this.results = Filters.filterByKeys(namesList, (String[]) this.payload);
                return this;
            }
            case 3: {
                this.results = Filters.filterByKeys(namesList, (String[]) this.payload);
                return this;
            }
            case 4: {
                this.results = Filters.filterByKeys(namesList, (String[]) this.payload);
                return this;
            }
            case 5: {
                this.results = Filters.filterNamed(namesList, (String[]) this.payload);
                return this;
            }
            case 6: {
                this.results = Filters.filterNamed(namesList, (String[]) this.payload);
                return this;
            }
            case 7: {
                this.results = Filters.filterNamed(namesList, (String[]) this.payload);
                return this;
            }
            case 8: {
                this.results = Filters.filterNamed(namesList, (String[]) this.payload);
                return this;
            }
            case 9: {
                this.results = Filters.filterNamed(namesList, (String[]) this.payload);
                return this;
            }
            case 10: {
                this.results = Filters.filterNamed(namesList, (String[]) this.payload);
                return this;
            }
            case 11: {
                this.results = Filters.filterNamed(namesList, (String[]) this.payload);
                return this;
            }
            case 12: {
                this.results = Filters.filterNamed(namesList, (String[]) this.payload);
                return this;
            }
            default:
                return this;
        }
    }
}
