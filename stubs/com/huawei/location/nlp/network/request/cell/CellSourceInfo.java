package com.huawei.location.nlp.network.request.cell;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class CellSourceInfo {
    public CurrentCell currentCell;
    public java.util.List neighborCells;
}
