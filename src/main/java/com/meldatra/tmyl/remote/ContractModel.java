/*
 * Binds BaseLoadContract2 to SimpleRepo and declares no members of its own.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.contract.BaseLoadContract2;

public class ContractModel extends SimpleRepo implements BaseLoadContract2{
}
