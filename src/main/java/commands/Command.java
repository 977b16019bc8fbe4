package commands;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class Command {

    public abstract String getName();

    public HashMap<String, Object> results = new HashMap<String, Object>();

    /**
     * Filters the given names for this command.
     *
     * @param namesList names to filter
     * @return this command, with its results updated
     */
    public abstract Command filter(ArrayList<String> namesList);
}
