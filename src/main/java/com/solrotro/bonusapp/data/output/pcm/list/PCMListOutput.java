/*
 * Holds the PCMOutput list. The accessors are named PCMList while the field is named pcmlist, so
 * field-based and accessor-based mappers see different names.
 */
package com.solrotro.bonusapp.data.output.pcm.list;

import java.util.List;

public class PCMListOutput {
    private List<PCMOutput> pcmlist;

    public List<PCMOutput> getPCMList() {
        return pcmlist;
    }

    public void setPCMList(List<PCMOutput> pcmlist) {
        this.pcmlist = pcmlist;
    }
}
