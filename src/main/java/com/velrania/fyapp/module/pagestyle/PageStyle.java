package com.velrania.fyapp.module.pagestyle;

/** The pages whose look is configured. */
public enum PageStyle {
    article
}
