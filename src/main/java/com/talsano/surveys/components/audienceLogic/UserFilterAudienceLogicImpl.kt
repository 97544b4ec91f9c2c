/*
 * Decides whether a user's traits satisfy an audience user filter. validate combines the results
 * for each attribute using the filter's AND/OR relation. validateAttribute finds the trait whose
 * key matches the attribute name and hands it to a check chosen by the attribute type. Each check
 * parses the trait's string value as text, a double, a strict boolean, a date-only string or epoch
 * millis, then compares it with the attribute's values under the chosen operator. A trait that
 * exists but has a missing or unparseable value passes only under ANY. The injected timestamp
 * provider supplies the current time, and only the time-interval check uses it.
 */
package com.talsano.surveys.components.audienceLogic

import com.talsano.surveys.entities.survey.audience.AudienceRelation
import com.talsano.surveys.entities.survey.audience.AudienceUserFilter
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterAttribute
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterAttributeType
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterBooleanAttribute
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterBooleanAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttribute
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttribute
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttribute
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttribute
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator
import com.talsano.surveys.traits.UserTrait
import com.talsano.surveys.utils.DateUtils
import com.talsano.surveys.utils.TimestampProvider

class UserFilterAudienceLogicImpl(private val timestampProvider: TimestampProvider) :
    UserFilterAudienceLogic {

    override fun validate(traits: List<UserTrait>, filter: AudienceUserFilter): Boolean {
        // This guard is needed because reduce throws on an empty list; with no attributes the
        // filter matches every user.
        if (filter.values.isEmpty()) return true

        // Every attribute is evaluated first, because map is eager, so nothing short-circuits. The
        // results are then folded pairwise with the relation: for results [true, false], AND gives
        // false and OR gives true.
        return filter.values.map { attr ->
            validateAttribute(attr, traits)
        }.reduce { acc, b ->
            when (filter.relation) {
                AudienceRelation.AND -> acc && b
                AudienceRelation.OR -> acc || b
            }
        }
    }

    private fun validateAttribute(attribute: AudienceUserFilterAttribute, traits: List<UserTrait>): Boolean {
        // Only the first trait whose key equals the attribute name is used. With no such trait the
        // attribute fails, even under an ANY operator.
        val trait = traits.find { it.key == attribute.name } ?: return false

        // Each branch casts, so the declared type must agree with the attribute's runtime class; a
        // mismatch throws ClassCastException.
        return when(attribute.type) {
            AudienceUserFilterAttributeType.STRING -> validateString(attribute as AudienceUserFilterStringAttribute, trait)
            AudienceUserFilterAttributeType.NUMBER -> validateNumber(attribute as AudienceUserFilterNumberAttribute, trait)
            AudienceUserFilterAttributeType.BOOLEAN -> validateBoolean(attribute as AudienceUserFilterBooleanAttribute, trait)
            AudienceUserFilterAttributeType.DATETIME -> validateDate(attribute as AudienceUserFilterDateTimeAttribute, trait)
            AudienceUserFilterAttributeType.TIME_INTERVAL -> validateTimeInterval(attribute as AudienceUserFilterTimeIntervalAttribute, trait)
        }
    }

    private fun validateString(
        attribute: AudienceUserFilterStringAttribute,
        trait: UserTrait
    ): Boolean {
        // A null trait value matches only under ANY. The comparisons below are exact and
        // case-sensitive.
        val traitValue = trait.value ?: return attribute.operator == AudienceUserFilterStringAttributeOperator.ANY
        // With values ["a", "b"] and trait "b", IS_EQUAL is true. An empty values list makes
        // IS_EQUAL and CONTAINS false and makes their negations true.
        return when (attribute.operator) {
            AudienceUserFilterStringAttributeOperator.IS_EQUAL -> {
                attribute.values.any { traitValue == it }

            }

            AudienceUserFilterStringAttributeOperator.IS_NOT_EQUAL -> {
                attribute.values.none { traitValue == it }

            }

            AudienceUserFilterStringAttributeOperator.CONTAINS -> {
                // This is a substring test: trait "premium-plan" contains the value "plan", so it
                // matches.
                attribute.values.any { traitValue.contains(it) }

            }

            AudienceUserFilterStringAttributeOperator.DOES_NOT_CONTAIN -> {
                attribute.values.none { traitValue.contains(it) }

            }

            AudienceUserFilterStringAttributeOperator.ANY -> true
        }
    }

    private fun validateNumber(
        attribute: AudienceUserFilterNumberAttribute,
        trait: UserTrait
    ): Boolean {
        // Non-numeric text such as "abc" parses to null and matches only under ANY. The first
        // value is the operand or lower bound for the ordered operators, while the equality
        // operators check all values.
        val traitValue = trait.value?.toDoubleOrNull() ?: return attribute.operator == AudienceUserFilterNumberAttributeOperator.ANY
        val filterValue = attribute.values.getOrNull(0) ?: return attribute.operator == AudienceUserFilterNumberAttributeOperator.ANY

        return when (attribute.operator) {
            AudienceUserFilterNumberAttributeOperator.IS_EQUAL -> {
                attribute.values.any { traitValue == it }

            }

            AudienceUserFilterNumberAttributeOperator.IS_NOT_EQUAL -> {
                attribute.values.none { traitValue == it }

            }

            AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN -> {
                traitValue > filterValue /* greater */
            }

            AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN_OR_EQUAL -> {
                traitValue >= filterValue /* greater */
            }

            AudienceUserFilterNumberAttributeOperator.IS_LESS_THAN -> {
                traitValue < filterValue /* less */
            }

            AudienceUserFilterNumberAttributeOperator.IS_LESS_THAN_OR_EQUAL -> {
                traitValue <= filterValue /* less */
            }

            // This is an inclusive range check: values [10, 20] with trait "15" give true, as do
            // traits 10 and 20. If the upper bound is absent, the early return yields false,
            // because the operator here is IS_BETWEEN, not ANY.
            AudienceUserFilterNumberAttributeOperator.IS_BETWEEN -> {
                traitValue >= filterValue /* greater */ && traitValue <= (attribute.values.getOrNull(
                    1
                )
                    ?: return attribute.operator == AudienceUserFilterNumberAttributeOperator.ANY) /* less */
            }

            AudienceUserFilterNumberAttributeOperator.IS_NOT_BETWEEN -> {
                val upperBound = attribute.values.getOrNull(1)
                // A missing upper bound makes this false. With values [10, 20], trait 25 gives
                // true and trait 15 gives false.
                upperBound != null && !(traitValue >= filterValue && traitValue <= upperBound)
            }

            AudienceUserFilterNumberAttributeOperator.ANY -> true
        }
    }

    private fun validateBoolean(
        attribute: AudienceUserFilterBooleanAttribute,
        trait: UserTrait
    ): Boolean {
        // Strict parsing accepts only exactly "true" or "false". Anything else, including "TRUE"
        // or a null value, becomes null, so it fails both IS_TRUE and IS_FALSE.
        val traitValue = trait.value?.toBooleanStrictOrNull()

        return when (attribute.operator) {
            AudienceUserFilterBooleanAttributeOperator.IS_TRUE -> {
                traitValue == true
            }

            AudienceUserFilterBooleanAttributeOperator.IS_FALSE -> {
                traitValue == false
            }

            AudienceUserFilterBooleanAttributeOperator.ANY -> true
        }
    }

    private fun validateDate(
        attribute: AudienceUserFilterDateTimeAttribute,
        trait: UserTrait
    ): Boolean {
        // Each early exit in these lines passes only under ANY. They cover a null trait value, a
        // trait date part that cannot be extracted, and a missing or unextractable first filter
        // value.
        val traitValue = trait.value ?: return attribute.operator == AudienceUserFilterDateTimeAttributeOperator.ANY
        val traitDateOnlyPart = getDateOnlyPart(traitValue) ?:  return attribute.operator == AudienceUserFilterDateTimeAttributeOperator.ANY
        val filterValue = getDateOnlyPart(attribute.values.getOrNull(0) ?: return attribute.operator == AudienceUserFilterDateTimeAttributeOperator.ANY) ?: return attribute.operator == AudienceUserFilterDateTimeAttributeOperator.ANY
        val filterValueUpperBound = attribute.values.getOrNull(1)?.let { getDateOnlyPart(it) }

        // Date parts are compared as strings, so the ordering is lexicographic.
        return when (attribute.operator) {
            AudienceUserFilterDateTimeAttributeOperator.IS_EARLIER_THAN -> {
                traitDateOnlyPart < filterValue
            }

            AudienceUserFilterDateTimeAttributeOperator.IS_LATER_THAN -> {
                traitDateOnlyPart > filterValue
            }

            AudienceUserFilterDateTimeAttributeOperator.IS_ON_THE_DATE -> {
                traitDateOnlyPart == filterValue
            }

            AudienceUserFilterDateTimeAttributeOperator.IS_BETWEEN -> {
                // This is a string range, inclusive at both ends. With no usable second value,
                // both between operators yield false.
                filterValueUpperBound != null && (traitDateOnlyPart in filterValue..filterValueUpperBound)
            }

            AudienceUserFilterDateTimeAttributeOperator.IS_NOT_BETWEEN -> {
                filterValueUpperBound != null && (traitDateOnlyPart !in filterValue..filterValueUpperBound)
            }

            AudienceUserFilterDateTimeAttributeOperator.ANY -> true
        }
    }

    /**
     * Gets only the date part of a datetime value.
     */
    private fun getDateOnlyPart(value: String): String? {
        // Callers treat a null result as a value that fails every operator except ANY.
        return DateUtils.getDateOnlyPart(value)
    }

    private fun validateTimeInterval(
        attribute: AudienceUserFilterTimeIntervalAttribute,
        trait: UserTrait
    ): Boolean {
        val traitValue = trait.value ?: return attribute.operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY
        // The trait must convert to millis through DateUtils, and the first filter value is an
        // offset added to it.
        val traitValueMillis = DateUtils.fromIsoStringToMillis(traitValue) ?: return attribute.operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY
        val filterValue = attribute.values.firstOrNull() ?: return attribute.operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY

        return when (attribute.operator) {
            AudienceUserFilterTimeIntervalAttributeOperator.IS_GREATER_THAN -> {
                // This is true once more than the interval has passed since the trait time: trait
                // at 1000, interval 500 and now 2000 give 2000 > 1500. An exact tie fails both
                // operators.
                timestampProvider.currentTimeMillis() > traitValueMillis + filterValue
            }
            AudienceUserFilterTimeIntervalAttributeOperator.IS_LESS_THAN -> {
                timestampProvider.currentTimeMillis() < (traitValueMillis + filterValue)
            }
            AudienceUserFilterTimeIntervalAttributeOperator.ANY -> true
        }
    }
}
