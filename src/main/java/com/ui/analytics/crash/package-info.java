/**
 * Generated types drop the Abstract prefix and use set-prefixed builder methods.
 */
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*", init = "set*")
package com.ui.analytics.crash;

import org.immutables.value.Value;
