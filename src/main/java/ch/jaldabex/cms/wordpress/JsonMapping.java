package ch.jaldabex.cms.wordpress;

import ch.jaldabex.cms.wordpress.model.PostRevision;

import java.lang.reflect.Field;

import javax.ws.rs.ext.ContextResolver;
import javax.xml.bind.annotation.XmlEnumValue;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

/**
 * The JSON mapping that WordPress needs: unknown fields are ignored, nulls are left out and dates are
 * written as strings; both Jackson and JAXB annotations are read.
 */
public class JsonMapping implements ContextResolver<ObjectMapper> {
	private final ObjectMapper mapper = new ObjectMapper()
			.setAnnotationIntrospector(AnnotationIntrospector.pair(new JacksonAnnotationIntrospector(),
					new JaxbEnumValues()))
			.setSerializationInclusion(JsonInclude.Include.NON_NULL)
			.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
			.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
			.addMixIn(PostRevision.class, NoIdBeforeCreation.class);

	/**
	 * WordPress takes an id in the body over the one in the path and refuses a post or page with the id
	 * 0, so the id of a post that is not created yet is left out.
	 */
	abstract static class NoIdBeforeCreation {
		@JsonInclude(JsonInclude.Include.NON_DEFAULT)
		abstract long getId();
	}

	/**
	 * Jackson's JAXB introspector passes over an empty @XmlEnumValue, so that "template": "" would not read
	 * as Template.unknown; this one takes every @XmlEnumValue.
	 */
	static class JaxbEnumValues extends JaxbAnnotationIntrospector {
		private static final long serialVersionUID = 1L;

		JaxbEnumValues() {
			super(TypeFactory.defaultInstance());
		}

		@Override
		public String[] findEnumValues(Class<?> enumType, Enum<?>[] enumValues, String[] names) {
			for (Field field : enumType.getFields()) {
				XmlEnumValue value = field.getAnnotation(XmlEnumValue.class);
				for (int i = 0; value != null && i < enumValues.length; i++) {
					if (enumValues[i].name().equals(field.getName())) {
						names[i] = value.value();
					}
				}
			}
			return names;
		}
	}

	public ObjectMapper getContext(Class<?> type) {
		return mapper;
	}
}
