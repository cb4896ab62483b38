/*
 * JAXB maps only the empty string to unknown, the single template constant.
 */
package ch.jaldabex.cms.wordpress.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum()
public enum Template {
    @XmlEnumValue("")
    unknown
}
