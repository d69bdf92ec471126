package com.vallatia.nest.config;

/** State of the contract tab shared by its instances. */
public class ContractStatus {
    /** The page of the contract tab last selected. */
    public static int currentPage = 0;
}
