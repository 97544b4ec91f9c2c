/*
 * Builds the themed fragment for each survey step: a caller first stores a theme with setTheme,
 * then asks for a content or submit fragment of a given question kind, and gets back a concrete
 * fragment class for that theme. The stored theme is the only state, and every factory method
 * reads it at call time through the same when branch. ThemeType.MICRO is the only theme with
 * fragments here; any other value, and a cleared or never-set theme, ends in an
 * IllegalArgumentException. Callers must therefore call setTheme(ThemeType.MICRO) before any
 * create method, and must not create fragments after clearTheme.
 */
package com.talsano.surveys.presentation.design

import com.talsano.surveys.entities.models.SubmitValidationType
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.ThemeType
import com.talsano.surveys.presentation.base.DefaultSubmitFragment
import com.talsano.surveys.presentation.base.MicroDefaultSubmitFragment
import com.talsano.surveys.presentation.base.MicroSurveyPointFragment
import com.talsano.surveys.presentation.base.SurveyPointFragment
import com.talsano.surveys.presentation.cta.CtaContentFragment
import com.talsano.surveys.presentation.cta.CtaSubmitFragment
import com.talsano.surveys.presentation.cta.MicroCtaSubmitFragment
import com.talsano.surveys.presentation.cta.MicroEmptyCtaContentFragment
import com.talsano.surveys.presentation.form.FormFragment
import com.talsano.surveys.presentation.form.micro.MicroFormFragment
import com.talsano.surveys.presentation.nps.NpsContentFragment
import com.talsano.surveys.presentation.nps.NpsSubmitFragment
import com.talsano.surveys.presentation.nps.micro.MicroEmptyNpsSubmitFragment
import com.talsano.surveys.presentation.nps.micro.MicroNpsContentFragment
import com.talsano.surveys.presentation.question.csat.CsatContentFragment
import com.talsano.surveys.presentation.question.csat.CsatSubmitFragment
import com.talsano.surveys.presentation.question.csat.micro.MicroCsatContentFragment
import com.talsano.surveys.presentation.question.csat.micro.MicroEmptyCsatSubmitFragment
import com.talsano.surveys.presentation.question.date.QuestionDateFragment
import com.talsano.surveys.presentation.question.date.micro.MicroQuestionDateFragment
import com.talsano.surveys.presentation.question.multiple.QuestionMultipleFragment
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleFragment
import com.talsano.surveys.presentation.question.numerical.NumericalContentFragment
import com.talsano.surveys.presentation.question.numerical.NumericalSubmitFragment
import com.talsano.surveys.presentation.question.numerical.micro.MicroEmptyNumericalSubmitFragment
import com.talsano.surveys.presentation.question.numerical.micro.MicroNumericalContentFragment
import com.talsano.surveys.presentation.question.shape.ShapeContentFragment
import com.talsano.surveys.presentation.question.shape.ShapeSubmitFragment
import com.talsano.surveys.presentation.question.shape.micro.MicroEmptyShapeSubmitFragment
import com.talsano.surveys.presentation.question.shape.micro.MicroShapeContentFragment
import com.talsano.surveys.presentation.question.single.QuestionSingleFragment
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleContentFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleSubmitFragment
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroEmptySmileyScaleSubmitFragment
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleContentFragment
import com.talsano.surveys.presentation.question.text.QuestionTextFragment
import com.talsano.surveys.presentation.question.text.micro.MicroQuestionTextFragment

/**
 * Keeps one mutable theme choice per engine instance, so two screens sharing one instance also
 * share whatever theme was set last.
 */
class DisplayDesignEngineImpl : DisplayDesignEngine {

    /**
     * Null until setTheme is first called and again after clearTheme; every factory method treats
     * null like an unsupported theme and throws.
     */
    private var currentTheme: ThemeType? = null

    /**
     * Replaces any earlier theme without checks, so the last call wins; only later create calls
     * see the new value.
     */
    override fun setTheme(themeType: ThemeType) {
        currentTheme = themeType
    }

    /**
     * After this, every create method throws until setTheme is called again. For example,
     * createNpsContentFragment fails with the message ending in "current theme: null".
     */
    override fun clearTheme() {
        currentTheme = null
    }

    /**
     * Returns the generic survey point container for the theme. The out projection lets a fragment
     * typed by any ColorScheme subtype be returned through this shared base type.
     */
    override fun createSurveyPointFragment(): SurveyPointFragment<out ColorScheme> {
        // Matching on the nullable field covers null in the else branch, so no separate null check
        // is needed.
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroSurveyPointFragment()
            }

            else -> {
                // The message embeds the theme through a string template, so an unset theme shows
                // as "null" and an unsupported enum value shows its name.
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Builds the generic submit footer; validationType may be null and is passed along unchanged.
     */
    override fun createDefaultSubmitFragment(
        submitText: String,
        hideFooter: Boolean,
        validationType: SubmitValidationType?,
    ): DefaultSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                // Arguments go to newInstance in the same order as this method's parameters, so
                // reordering either signature means updating both.
                MicroDefaultSubmitFragment.newInstance(
                    submitText,
                    hideFooter,
                    validationType
                )
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Single choice question: the survey point is handed to the MICRO fragment's newInstance,
     * which builds the fragment from it.
     */
    override fun createSingleQuestionFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionSingleFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroQuestionSingleFragment.newInstance(surveyPoint)
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Multiple choice counterpart of the single question factory; same theme rule and the same
     * argument passing.
     */
    override fun createMultipleQuestionFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionMultipleFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroQuestionMultipleFragment.newInstance(surveyPoint)
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Takes no survey point; under MICRO the CTA content area is an empty fragment made with its
     * no-argument constructor.
     */
    override fun createCtaContentFragment(): CtaContentFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroEmptyCtaContentFragment()
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Free text question: under MICRO, newInstance receives the survey point.
     */
    override fun createTextQuestionFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionTextFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroQuestionTextFragment.newInstance(surveyPoint)
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * CTA submit takes the CTA survey point, a nullable message and the footer flag, and forwards
     * all three in that order to MICRO's newInstance.
     */
    override fun createCtaSubmitFragment(
        surveyPoint: SurveyCtaSurveyPoint,
        submitMessage: String?,
        hideFooter: Boolean,
    ): CtaSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroCtaSubmitFragment.newInstance(
                    surveyPoint,
                    submitMessage,
                    hideFooter
                )
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Smiley scale content: the survey point goes to MICRO's newInstance, while the matching
     * submit fragment below is built differently.
     */
    override fun createSmileyScaleContentFragment(surveyPoint: SurveyQuestionSurveyPoint): SmileyScaleContentFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroSmileyScaleContentFragment.newInstance(surveyPoint)
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Under MICRO the smiley scale submit fragment is an empty fragment made with its no-argument
     * constructor.
     */
    override fun createSmileyScaleSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): SmileyScaleSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroEmptySmileyScaleSubmitFragment()
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Forms take SurveyFormSurveyPoint rather than SurveyQuestionSurveyPoint, so this is the only
     * factory here built from that type.
     */
    override fun createFormFragment(surveyPoint: SurveyFormSurveyPoint): FormFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroFormFragment.newInstance(surveyPoint)
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Date question: under MICRO, newInstance receives the survey point, like the other question
     * content factories.
     */
    override fun createDateFragment(surveyPoint: SurveyQuestionSurveyPoint): QuestionDateFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroQuestionDateFragment.newInstance(surveyPoint)
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * NPS content uses its own SurveyNpsSurveyPoint type, which goes to MICRO's newInstance.
     */
    override fun createNpsContentFragment(surveyPoint: SurveyNpsSurveyPoint): NpsContentFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroNpsContentFragment.newInstance(surveyPoint)
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Under MICRO the NPS submit fragment is an empty fragment built with its no-argument
     * constructor, like the other rating submit factories.
     */
    override fun createNpsSubmitFragment(surveyPoint: SurveyNpsSurveyPoint): NpsSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroEmptyNpsSubmitFragment()
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * CSAT content: under MICRO, the survey point goes to newInstance, the same pattern as the
     * smiley scale and shape content factories.
     */
    override fun createCsatContentFragment(surveyPoint: SurveyQuestionSurveyPoint): CsatContentFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroCsatContentFragment.newInstance(surveyPoint)
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Under MICRO the CSAT submit step is an empty fragment created without arguments.
     */
    override fun createCsatSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): CsatSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroEmptyCsatSubmitFragment()
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Numerical content: under MICRO, newInstance receives the survey point. Any theme other than
     * MICRO throws here too.
     */
    override fun createNumericalContentFragment(surveyPoint: SurveyQuestionSurveyPoint): NumericalContentFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroNumericalContentFragment.newInstance(surveyPoint)
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Under MICRO the numerical submit step is an empty fragment created without arguments.
     */
    override fun createNumericalSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): NumericalSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroEmptyNumericalSubmitFragment()
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Shape content: under MICRO, newInstance receives the survey point.
     */
    override fun createShapeContentFragment(surveyPoint: SurveyQuestionSurveyPoint): ShapeContentFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroShapeContentFragment.newInstance(surveyPoint)
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }

    /**
     * Last of the paired factories: under MICRO the shape submit step is an empty fragment. A new
     * theme needs a branch added to every when in this class, or that theme throws in each method
     * left out.
     */
    override fun createShapeSubmitFragment(surveyPoint: SurveyQuestionSurveyPoint): ShapeSubmitFragment<out ColorScheme> {
        return when (currentTheme) {
            ThemeType.MICRO -> {
                MicroEmptyShapeSubmitFragment()
            }

            else -> {
                throw IllegalArgumentException("No support for this question type in current theme: $currentTheme")
            }
        }
    }
}
