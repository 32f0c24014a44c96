package common;

import java.util.List;

import o.FirmGroup;

/**
 * The campaign search's firm list: its criteria type and its sector groups.
 */
public class FirmGroupModel {
    public String type;
    public List<FirmGroup> groups;
}
