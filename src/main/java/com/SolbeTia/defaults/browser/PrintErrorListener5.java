package com.SolbeTia.defaults.browser;

public final class PrintErrorListener5 implements g7.d_2
{
    public PrintErrorListener5() {
    }

    @Override
    public final void a(Exception exc) {
        // Only the word "error" is printed, and the exception itself is discarded.
        System.out.println("error");
    }
}
