/*
 * Holds compile-time constants for the Jenkins build, the toolchain and Maven publishing, and
 * assembles the version strings from their numeric parts.
 */
package voodoo.core

object CoreConstants {
    const val JENKINS_URL = "https://jenkins.example"
    const val JENKINS_JOB = "ExampleUser/ExampleOrg/Voodoo/master"
    const val JENKINS_BUILD_NUMBER = 137

    const val GRADLE_VERSION = "5.5"
    const val KOTLIN_VERSION = "1.3.31"

    const val BUILD_NUMBER = 5
    const val BUILD = "$BUILD_NUMBER"
    const val MAJOR_VERSION = "0"
    const val MINOR_VERSION = "4"
    const val PATCH_VERSION = "9"
    const val VERSION = "$MAJOR_VERSION.$MINOR_VERSION.$PATCH_VERSION"
    /**
     * Built only from other constants, so it is still a compile-time constant; with the values
     * here it reads 0.4.9-5.
     */
    const val FULL_VERSION = "$VERSION-$BUILD"
    const val MAVEN_URL = "http://maven.example"

    const val MAVEN_GROUP = "com.example.voodoo"
    const val MAVEN_ARTIFACT = "core"
    const val MAVEN_SHADOW_CLASSIFIER = "all"
}
